/*
 * A page of users with pending member requests, returned by memberRequestsIndex.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.User;

public class CommunitiesMemberRequestsIndex {
    public List<User> memberRequests;
    public int page;
    public int totalItem;
    public int totalPage;
}
