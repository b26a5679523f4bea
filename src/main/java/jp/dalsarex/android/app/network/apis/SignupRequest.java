package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.Sex;

/**
 * Post body for sign-up API request.
 */
public class SignupRequest {

    /** Email address. */
    public String email;

    /** User name. */
    public String username;

    /** Nickname. */
    public String nickname;

    /** Password. */
    public String password;

    /** Provider name. */
    @SerializedName("provider_name")
    public String providerName;

    /** Provider user ID. */
    @SerializedName("provider_user_id")
    public String providerUserId;

    /** Display name. */
    @SerializedName("display_name")
    public String displayName;

    /** Sex. */
    public Sex sex;

    /** Provider access token. */
    @SerializedName("provider_access_token")
    public String providerAccessToken;

    /** Provider refresh token. */
    @SerializedName("provider_refresh_token")
    public String providerRefreshToken;

    /** Expire time. */
    @SerializedName("expire_time")
    public Long expireTime;

    /** Consumer key. */
    @SerializedName("consumer_key")
    public String consumerKey;

    /** Consumer secret. */
    @SerializedName("consumer_secret")
    public String consumerSecret;

    /** Provider token secret. */
    @SerializedName("provider_token_secret")
    public String providerTokenSecret;

    /** Image URL. */
    @SerializedName("image_url")
    public String imageUrl;

    /** Profile URL. */
    @SerializedName("profile_url")
    public String profileUrl;

    /** Location. */
    public Integer location;

    /** Occupation Code. */
    public Integer jobCode;

    /** Occupation grade. */
    public Integer jobGrade;

}
