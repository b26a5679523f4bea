/*
 * Exposes a paged timeline feed for one timeline scope and key, and toggles likes on its items.
 * The feed comes from the repository's paging data, is cached in the view model's scope and is
 * handed to the UI as LiveData. A like tap runs in a coroutine: for an item not yet liked it logs
 * analytics and then calls the repository's like, otherwise it calls withdraw. Any throwable from
 * these steps is wrapped and posted to the failure LiveData. The assisted factory supplies the
 * scope and key, and the other dependencies are injected.
 */
package jp.dalsarex.android.app.presentation.home.timeline.feed

import android.content.Context
import android.os.Bundle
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
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class TimelineFeedComponent @AssistedInject constructor(
    @Assisted private val timelineType: TimelineScope,
    @Assisted private val key: String,
    private val context: Context,
    private val repository: TimelineFeedRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so observers that attach again after a
     * configuration change get the same paging data instead of starting a fresh load.
     */
    val feed: LiveData<PagingData<TimelineEntity>> =
        repository.feedPagingData(timelineType, key).cachedIn(viewModelScope).asLiveData()

    /**
     * Each failure is wrapped in a new Event before it is posted, so the UI receives one value per
     * failed like or withdraw.
     */
    val failure: MutableLiveData<Event<FailureStatus>> = MutableLiveData()

    /**
     * Likes [item], or withdraws the like when it is already liked.
     * Any failure is posted to [failure].
     */
    fun onLike(item: ShareReviewData) {
        viewModelScope.launch {
            try {
                // The analytics event is sent before the network call, so it is logged even if
                // like then throws. Both branches pass the current likeCount along with the event
                // id.
                if (!item.ifYouLike) {
                    logLikeEvent(item)
                    repository.like(item.eventId, item.likeCount)
                } else {
                    repository.withdraw(item.eventId, item.likeCount)
                }
            } catch (t: Throwable) {
                failure.value = Event(FailureStatus(t))
            }
        }
    }

    private fun logLikeEvent(item: ShareReviewData) {
        // The capacity of two matches the two parameters put below. Item types other than the five
        // listed map to null before being passed to nonEmptyOrPlaceholder.
        val params = Bundle(2).apply {
            putString(
                context.getString(R.string.fa_param_key_tap_like_liked_user_id),
                UserAnalytics.nonEmptyOrPlaceholder(item.username)
            )
            putString(
                context.getString(R.string.fa_param_key_tap_like_like_item),
                UserAnalytics.nonEmptyOrPlaceholder(
                    when (item) {
                        is TimelineRecord -> context.getString(R.string.fa_param_value_tap_like_item_record)
                        is TimelineShareReview -> context.getString(R.string.fa_param_value_tap_like_item_share)
                        is TimelineAchievement -> context.getString(R.string.fa_param_value_tap_like_item_achievement)
                        is TimelineChallenge -> context.getString(R.string.fa_param_value_tap_like_item_challenge)
                        is TimelineQuiz -> context.getString(R.string.fa_param_value_tap_like_item_quiz_result)
                        else -> null
                    }
                )
            )
        }
        // Each like is reported twice: once to Firebase Analytics with the parameter bundle, and
        // once to ReproTracker as a bare event name.
        analytics.logEvent(context.getString(R.string.fa_event_tap_like), params)
        ReproTracker.trackEvent(context.getString(R.string.repro_event_timeline_like))
    }

    /**
     * Only timelineType and key come from the caller; context, repository and analytics are
     * injected.
     */
    @AssistedFactory
    interface Builder {
        fun create(timelineType: TimelineScope, key: String): TimelineFeedComponent
    }
}
