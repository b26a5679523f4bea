/*
 * Request body that registers an email and password.
 */
package jp.dalsarex.android.app.network.apis;

public class AuthRegisterAuthInfoRequest {
  public String email;
  public String password;
}
