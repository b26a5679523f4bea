/*
 * Request body naming the user to block or unblock by username.
 */
package jp.dalsarex.android.app.network.apis;

public class BlocksRequest {
  public String username;
}
