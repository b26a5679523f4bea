/*
 * Maps each FollowListType to what FollowActivity needs: the action bar title resource, the
 * empty-list message resource, and whether the options menu is inflated. The title and message
 * branches cover all three types.
 */
package jp.dalsarex.android.app.ui.user.follow

import jp.dalsarex.android.app.ui.user.R

fun FollowListType.getActionBarTitle(): Int =
    when (this) {
        FollowListType.FOLLOW -> R.string.user_follow_follow_list_title
        FollowListType.FOLLOWER -> R.string.user_follow_follower_list_title
        FollowListType.FOLLOW_REQUEST -> R.string.user_follow_request_list_title
    }

// The menu is only offered on the follow list
fun FollowListType.shouldShowMenu(isFollowHintShown: Boolean): Boolean =
    when (this) {
        FollowListType.FOLLOW -> isFollowHintShown
        else -> false
    }

fun FollowListType.getEmptyMessage(): Int =
    when (this) {
        FollowListType.FOLLOW -> R.string.user_follow_follow_empty
        FollowListType.FOLLOWER -> R.string.user_follow_follower_empty
        FollowListType.FOLLOW_REQUEST -> R.string.user_follow_request_list_empty
    }
