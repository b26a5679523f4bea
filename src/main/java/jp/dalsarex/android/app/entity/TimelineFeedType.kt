package jp.dalsarex.android.app.entity

/**
 * The type of a timeline event, as the event screens name it: the feed item types.
 */
typealias TimelineFeedType = FeedItemType
