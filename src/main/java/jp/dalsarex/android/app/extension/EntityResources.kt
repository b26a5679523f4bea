/*
 * Maps timeline scopes and feed item types to Android resource IDs, returning null or -1 where no
 * mapping exists, so callers must check the result before using it.
 */
package jp.dalsarex.android.app.extension

import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.TimelineScope

/**
 * Only FAVORITE has an empty-state layout; every other scope yields null.
 */
fun TimelineScope.toLayoutRes(): Int? {
    return when (this) {
        TimelineScope.FAVORITE -> R.layout.layout_favorite_empty
        else -> null
    }
}

/**
 * Unlisted types return -1, which is not a valid resource ID; QUIZ reuses the generic post label.
 */
fun FeedItemType.toStringRes(): Int {
    return when (this) {
        FeedItemType.STUDY_RECORD -> R.string.study_record
        FeedItemType.STUDY_ACHIEVEMENT -> R.string.study_achievement
        FeedItemType.STUDY_CHALLENGE -> R.string.study_challenge
        FeedItemType.SHARE_REVIEW -> R.string.share
        FeedItemType.QUIZ -> R.string.cmn_post
        else -> -1
    }
}
