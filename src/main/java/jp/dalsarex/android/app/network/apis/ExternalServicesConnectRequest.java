/*
 * JSON body for linking an external account. It carries the provider user's id, profile data and
 * tokens under snake_case keys.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class ExternalServicesConnectRequest {
    @SerializedName("provider_user_id")
    public String providerUserId;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("profile_url")
    public String profileUrl;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("provider_access_token")
    public String providerAccessToken;
    @SerializedName("provider_refresh_token")
    public String providerRefreshToken;
    @SerializedName("provider_token_secret")
    public String providerTokenSecret;
    /**
     * expireTime is a boxed Long, so it may be left null.
     */
    @SerializedName("expire_time")
    public Long expireTime;
}
