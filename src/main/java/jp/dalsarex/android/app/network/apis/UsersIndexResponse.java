/*
 * One page of users, with item and page totals from the users index.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.User;

public class UsersIndexResponse {
    public List<User> users;
    public int totalItem;
    public int totalPage;
    public int page;
}
