/*
 * A page of friend requests. The counters are boxed Integers, so they are null rather than 0 when
 * absent.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.FriendRequest;

public class FriendRequestsIndexResponse {
    public List<FriendRequest> friendRequests;
    public Integer page;
    public Integer totalPage;
    public Integer totalItem;
}
