/*
 * Request body for SettingsService.appendTag, sending one tag name under tag_name.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SettingsAppendTagRequest {
    @SerializedName("tag_name")
    public String tagName;
}
