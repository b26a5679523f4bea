/*
 * Supplies one user's timeline pages and handles like toggles for them. The key is passed at
 * creation through the assisted factory, and the other constructor parameters are injected.
 * pagingData is built once, at construction, from the repository's USER-scope feed for that key.
 * onLike runs in viewModelScope and either withdraws or adds a like, logging analytics only for
 * new likes. Failures are posted to result for the fragment to show.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.repository.TimelineFeedRepository
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.launch

/**
 * context is used here only to resolve string resources for analytics event names and parameters.
 */
class UserDetailFeedViewModel @AssistedInject constructor(
    @Assisted private val key: String,
    private val context: Context,
    private val repository: TimelineFeedRepository,
    private val analytics: FirebaseAnalytics,
) : ViewModel() {

    @AssistedFactory
    interface UserDetailFeedViewModelFactory {
        fun create(key: String): UserDetailFeedViewModel
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view observing again gets them
     * without a fresh load. asLiveData collects only while there are active observers.
     */
    val pagingData: LiveData<PagingData<TimelineEntity>> =
        repository.feedPagingData(TimelineScope.USER, key).cachedIn(viewModelScope)
            .asLiveData()

    /**
     * Written only from onLike's catch block, each failure wrapped in a new Event.
     */
    val result = MutableLiveData<Event<FailureStatus>>()

    private fun sendLikeEvent(shareReview: ShareReviewData) {
        // Maps the item's runtime type to an analytics item name, for example TimelineChallenge
        // gives analytics_item_study_challenge. Any other type yields null, which still goes
        // through nonEmptyOrPlaceholder.
        val item = when (shareReview) {
            is TimelineRecord -> UserStrings.analytics_item_study_record
            is TimelineShareReview -> UserStrings.analytics_item_share_review
            is TimelineAchievement -> UserStrings.analytics_item_study_achievement
            is TimelineChallenge -> UserStrings.analytics_item_study_challenge
            is TimelineQuiz -> UserStrings.analytics_item_quiz
            else -> null
        }?.let { context.getString(it) }
        // Key-value pairs turned into the Firebase bundle: the item's username and the item type.
        val params = arrayOf(
            context.getString(UserStrings.analytics_param_user) to with(UserAnalytics) { shareReview.username.nonEmptyOrPlaceholder() },
            context.getString(UserStrings.analytics_param_item_type) to with(UserAnalytics) { item.nonEmptyOrPlaceholder() },
        )
        analytics.logEvent(context.getString(UserStrings.analytics_event_timeline_like), bundleOf(*params))
        ReproTracker.trackEvent(context.getString(UserStrings.repro_event_timeline_like))
    }

    /**
     * ifYouLike true means the item is already liked, so the call withdraws the like; otherwise it
     * adds one. The current likeCount is passed along in both cases.
     */
    fun onLike(shareReview: ShareReviewData) {
        viewModelScope.launch {
            try {
                if (shareReview.ifYouLike) {
                    repository.withdraw(shareReview.eventId, shareReview.likeCount)
                } else {
                    // Analytics are logged before the like request, so the event is recorded even
                    // when the request then fails.
                    sendLikeEvent(shareReview)
                    repository.like(shareReview.eventId, shareReview.likeCount)
                }
            } catch (e: Throwable) {
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed. Any failure from withdraw, like or the analytics step ends up here.
                result.value = Event(FailureStatus(e))
            }
        }
    }
}
