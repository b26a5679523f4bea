/*
 * Keeps a Room cache of one timeline in step with the server for Paging. On refresh or append,
 * load picks the TimelineFeedApi call for the scope, using the next cursor stored on the last
 * cached item when appending. It turns each returned feed item into a TimelineEntity tagged with
 * the scope name and feedKey. On refresh it hands the rows to the DAO's replace; on append it
 * inserts them. Ad items are left out when any of the three preference flags is set.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import jp.dalsarex.android.app.api.TimelineFeedApi
import jp.dalsarex.android.app.database.dao.TimelineDao
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.repository.PreferencesRepository
import kotlin.random.Random

/**
 * タイムラインのキャッシュ管理処理
 */
@OptIn(ExperimentalPagingApi::class)
class TimelineListRemoteMediator(
    private val dao: TimelineDao,
    private val api: TimelineFeedApi,
    private val type: TimelineScope,
    private val feedKey: String,
    preferencesRepository: PreferencesRepository
) : RemoteMediator<Int, TimelineEntity>() {

    /**
     * The three flags are read once, when the mediator is built, so a later preference change has
     * no effect on this instance.
     */
    private val hideAdsPrimary: Boolean = preferencesRepository.isForSchoolUser()

    private val hideAdsSecondary: Boolean = preferencesRepository.isPremiumUser()

    private val hideAdsTertiary: Boolean = preferencesRepository.isAdvertisingHideUser()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, TimelineEntity>): MediatorResult {
        // Paging only moves forward. Reporting the end for PREPEND stops Paging from asking for it
        // again, so the PREPEND branches below are not reached through this call.
        if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)
        return try {
            // A refresh calls each endpoint without a cursor. Scopes tied to one user, goal,
            // material or college pass feedKey as that id.
            val p = when (loadType) {
                LoadType.REFRESH -> when (type) {
                    TimelineScope.ALL -> api.timelineFeeds()
                    TimelineScope.USER -> api.userFeeds(feedKey)
                    TimelineScope.FOLLOW -> api.followeeFeeds()
                    TimelineScope.FAVORITE -> api.favoriteFeeds()
                    TimelineScope.STUDY_GOAL -> api.studyGoalFeeds(feedKey)
                    TimelineScope.LEARNING_MATERIAL -> api.learningMaterialFeeds(feedKey)
                    TimelineScope.COLLEGE_DETAIL -> api.collegeDetailAchievement(feedKey)
                    TimelineScope.ACHIEVEMENT_ALL -> api.achievementAll()
                    // The three ACHIEVEMENT scopes share one endpoint and differ only in feedType.
                    // The followee feed has no target, so an empty id is sent.
                    TimelineScope.ACHIEVEMENT_FOLLOW -> api.achievementFeedType(feedType = "followee", feedTargetId = "")
                    TimelineScope.ACHIEVEMENT_USER -> api.achievementFeedType(feedType = "user", feedTargetId = feedKey)
                    TimelineScope.ACHIEVEMENT_STUDY_GOAL -> api.achievementFeedType(feedType = "study_goal", feedTargetId = feedKey)
                }

                LoadType.PREPEND -> throw UnsupportedOperationException()
                LoadType.APPEND -> {
                    // Every row of a page stores the response's next value (see TimelineEntity
                    // below). The last item of the last non-empty page therefore carries the
                    // cursor for the following page.
                    val last = state
                        .pages
                        .lastOrNull { it.data.isNotEmpty() }
                        ?.data
                        ?.last()
                    // With no items loaded yet there is no cursor: nothing is requested, and the
                    // append comes again once the first page is shown. A page without a next
                    // cursor was the last one.
                    val cursor = last?.next ?: return MediatorResult.Success(endOfPaginationReached = last != null)
                    // This mirrors the refresh mapping, with the cursor added to each call.
                    when (type) {
                        TimelineScope.ALL -> api.timelineFeeds(next = cursor)
                        TimelineScope.USER -> api.userFeeds(next = cursor, userId = feedKey)
                        TimelineScope.FOLLOW -> api.followeeFeeds(next = cursor)
                        TimelineScope.FAVORITE -> api.favoriteFeeds(next = cursor)
                        TimelineScope.STUDY_GOAL -> api.studyGoalFeeds(next = cursor, studyGoalId = feedKey)
                        TimelineScope.LEARNING_MATERIAL -> api.learningMaterialFeeds(next = cursor, learningMaterialId = feedKey)
                        TimelineScope.COLLEGE_DETAIL -> api.collegeDetailAchievement(next = cursor, collegeDetailId = feedKey)
                        TimelineScope.ACHIEVEMENT_ALL -> api.achievementAll(next = cursor)
                        TimelineScope.ACHIEVEMENT_FOLLOW -> api.achievementFeedType(next = cursor, feedType = "followee", feedTargetId = "")
                        TimelineScope.ACHIEVEMENT_USER -> api.achievementFeedType(next = cursor, feedType = "user", feedTargetId = feedKey)
                        TimelineScope.ACHIEVEMENT_STUDY_GOAL -> api.achievementFeedType(next = cursor, feedType = "study_goal", feedTargetId = feedKey)
                    }
                }
            }

            // An item is dropped only when it is an ad and at least one flag is true. For example,
            // a premium user gets no ads, while a user with all three flags false keeps them.
            val timelines = p.feeds
                .asSequence()
                .filterNot {
                    (hideAdsPrimary || hideAdsSecondary || hideAdsTertiary) &&
                        it.feedKind == FeedItemType.ADS
                }
                .map {
                    // Each ad gets a random local id, drawn again on every fetch. Other items are
                    // not changed.
                    if (it.feedKind == FeedItemType.ADS) {
                        it.adLocalId = Random.nextInt()
                    }
                    // Each row carries the page's current and next cursors. eventId becomes -1
                    // when the body or its eventId is null.
                    TimelineEntity(
                        current = p.current,
                        next = p.next,
                        type = type.name,
                        key = feedKey,
                        eventId = it.body?.eventId ?: -1,
                        feed = it
                    )
                }.toList()

            // DB操作
            when (loadType) {
                LoadType.REFRESH -> {
                    // The scope name and feedKey are passed along with the rows, so the refreshed
                    // cache belongs to this timeline only.
                    dao.replace(timelines, type.name, feedKey)
                }
                LoadType.PREPEND -> throw UnsupportedOperationException()
                // Appended rows are added to the rows already cached for this timeline.
                LoadType.APPEND -> dao.insertAll(timelines)
            }
            // The end is judged on the list after filtering. A page made up only of ads, for a
            // user who hides them, therefore ends paging even when the response has a next cursor.
            MediatorResult.Success(endOfPaginationReached = timelines.isEmpty())
        } catch (e: Throwable) {
            // リプレイス時にエラーが起こった場合も返す
            MediatorResult.Error(e)
        }
    }
}
