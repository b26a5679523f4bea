/*
 * Body naming a single user, used by ban and by the member-request accept and refuse calls.
 */
package jp.dalsarex.android.app.network.apis;

public class CommunitiesUsernameRequest {
    public String username;
}
