/*
 * Exposes a paged timeline feed for the study-goal scope, selected by a string key, and handles
 * like and unlike taps on its cards. setKey updates keyLiveData, and switchMap then rebuilds the
 * repository's paging source for that key and turns it into the feed LiveData. onLike runs in
 * viewModelScope: for a card not yet liked it logs analytics events and then calls like, and
 * otherwise it calls withdraw. Any error thrown there is wrapped in an Event and posted to
 * failure.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.R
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
import jp.dalsarex.android.app.ui.common.util.setIfDifferent
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class TimelineCardViewModel(
    private val context: Context,
    private val repository: TimelineFeedRepository,
    private val analytics: FirebaseAnalytics,
) : ViewModel() {

    /**
     * Starts with an empty key, so the feed is requested once before any setKey call.
     */
    private val keyLiveData = MutableLiveData("")

    /**
     * Each new key replaces the previous paging source, and cachedIn keeps loaded pages in
     * viewModelScope until the ViewModel is cleared.
     */
    val feed: LiveData<PagingData<TimelineEntity>> =
        keyLiveData.switchMap { key ->
            repository.feedPagingData(TimelineScope.STUDY_GOAL, key)
                .cachedIn(viewModelScope)
                .asLiveData()
        }

    /**
     * Only onLike posts here, each error wrapped in its own Event.
     */
    val failure = MutableLiveData<Event<FailureStatus>>()

    fun setKey(key: String) {
        keyLiveData.setIfDifferent(key)
    }

    // Toggles the like state; only a new like is logged.
    fun onLike(item: ShareReviewData) {
        viewModelScope.launch {
            try {
                // Logging runs before the repository call, so the like is recorded even if that
                // call throws.
                if (!item.ifYouLike) {
                    logLike(item)
                    repository.like(item.eventId, item.likeCount)
                } else {
                    repository.withdraw(item.eventId, item.likeCount)
                }
            } catch (e: Throwable) {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                failure.value = Event(FailureStatus(e))
            }
        }
    }

    private fun logLike(item: ShareReviewData) {
        // The capacity of 2 matches the two parameters put below.
        val bundle = Bundle(2)
        bundle.putString(
            context.getString(R.string.fa_param_key_tap_like_liked_user_id),
            UserAnalytics.nonEmptyOrPlaceholder(item.username)
        )
        // The label is chosen by the card's runtime subtype, and any other subtype gives null.
        val itemName = when (item) {
            is TimelineRecord -> context.getString(R.string.fa_param_value_tap_like_item_record)
            is TimelineShareReview -> context.getString(R.string.fa_param_value_tap_like_item_share)
            is TimelineAchievement -> context.getString(R.string.fa_param_value_tap_like_item_achievement)
            is TimelineChallenge -> context.getString(R.string.fa_param_value_tap_like_item_challenge)
            is TimelineQuiz -> context.getString(R.string.fa_param_value_tap_like_item_quiz_result)
            else -> null
        }
        bundle.putString(
            context.getString(R.string.fa_param_key_tap_like_like_item),
            UserAnalytics.nonEmptyOrPlaceholder(itemName)
        )
        // The event name comes from a string resource, so it is resolved through context on each
        // call.
        analytics.logEvent(context.getString(R.string.fa_event_tap_like), bundle)

        val message = context.getString(R.string.repro_event_timeline_like)
        ReproTracker.trackEvent(message)
    }
}
