/*
 * Reply to CommunitiesService.create, holding the key name read from community_key_name.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class CommunitiesCreateResponse {
    @SerializedName("community_key_name")
    public String communityKeyName;
}
