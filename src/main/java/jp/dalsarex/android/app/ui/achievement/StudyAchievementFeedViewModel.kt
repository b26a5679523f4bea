/*
 * Supplies the paged achievement feed for one scope and key, and toggles likes on single entries.
 * The repository's paging flow is cached in viewModelScope, so a configuration change reuses the
 * pages already loaded, and it is exposed as LiveData for the fragment. A like tap on an entry
 * that is already liked calls withdraw. Otherwise the tap logs analytics and then calls like. Any
 * error thrown along the way is posted to likeResult.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.TimelineScope as TimelineType
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.repository.TimelineFeedRepository
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class StudyAchievementFeedViewModel @AssistedInject constructor(
    @Assisted private val timelineType: TimelineType,
    @Assisted private val key: String,
    private val context: Context,
    private val repository: TimelineFeedRepository,
    private val analytics: FirebaseAnalytics,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(timelineType: TimelineType, key: String): StudyAchievementFeedViewModel
    }

    /**
     * cachedIn comes before asLiveData so the cached pages belong to viewModelScope rather than to
     * one observer; without it, a new observer would start a fresh load.
     */
    val feed = repository.feedPagingData(timelineType, key)
        .cachedIn(viewModelScope).asLiveData()
    /**
     * Only failures are posted here; a successful like or withdraw produces no value.
     */
    val likeResult = MutableLiveData<Lazy<FailureStatus>>()

    fun onLike(item: TimelineAchievement) {
        viewModelScope.launch {
            try {
                // ifYouLike reflects the state at bind time; the current likeCount goes to both
                // calls.
                if (item.ifYouLike) {
                    repository.withdraw(item.eventId, item.likeCount)
                } else {
                    // The event is logged before the network call, so a like that then fails is
                    // still recorded.
                    logLikeEvent(item)
                    repository.like(item.eventId, item.likeCount)
                }
            } catch (t: Throwable) {
                likeResult.value = Lazy(FailureStatus(t))
            }
        }
    }

    private fun logLikeEvent(achievement: TimelineAchievement) {
        // Parameter and event names come from string resources, and both values pass through
        // nonEmptyOrPlaceholder.
        val bundle = Bundle(2).apply {
            putString(
                context.getString(R.string.analytics_param_username),
                with(UserAnalytics) { achievement.username.nonEmptyOrPlaceholder() }
            )
            putString(
                context.getString(R.string.analytics_param_type),
                with(UserAnalytics) { context.getString(R.string.analytics_value_achievement).nonEmptyOrPlaceholder() }
            )
        }
        analytics.logEvent(context.getString(R.string.analytics_event_like), bundle)
        ReproTracker.trackEvent(context.getString(R.string.repro_event_timeline_like))
    }
}
