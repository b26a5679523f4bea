/*
 * Body carrying a list of usernames, used by the community posting call.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class CommunitiesUsernamesRequest {
    public List<String> usernames;
}
