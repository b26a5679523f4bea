/*
 * Response to client authentication: the username, an access token and a premium status number.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class AuthClientAuthResponse {
  public String username;

  @SerializedName("access_token")
  public String accessToken;

  @SerializedName("premium_status")
  public Integer premiumStatus;
}
