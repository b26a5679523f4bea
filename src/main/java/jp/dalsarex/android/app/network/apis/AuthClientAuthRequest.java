/*
 * Request body for client authentication. It covers an external provider's name, user id and
 * tokens, a consumer key and secret, and a username and password; @SerializedName fixes the
 * snake_case keys whatever the Gson naming policy.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class AuthClientAuthRequest {
  @SerializedName("provider_name")
  public String providerName;

  @SerializedName("provider_user_id")
  public String providerUserId;

  @SerializedName("provider_access_token")
  public String providerAccessToken;

  @SerializedName("provider_token_secret")
  public String providerTokenSecret;

  @SerializedName("consumer_key")
  public String consumerKey;

  @SerializedName("consumer_secret")
  public String consumerSecret;

  public String username;

  public String password;
}
