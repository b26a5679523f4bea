/*
 * Selects which user list FollowViewModel starts with; it is passed to the view model as its
 * initial operation.
 */
package jp.dalsarex.android.app.ui.user.follow;

public enum FollowListType {
    FOLLOW,
    FOLLOWER,
    FOLLOW_REQUEST
}
