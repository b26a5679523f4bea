/*
 * Exposes one paged timeline feed for a college detail screen, keyed by the study goal feed key
 * passed through the assisted factory. The two suspend methods forward an offset and limit to the
 * repository, so callers drive paging windows while the feed itself stays a cached stream.
 */
package jp.dalsarex.android.app.ui.college.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.repository.TimelineFeedRepository

class CollegeDetailFeedViewModel @AssistedInject constructor(
    @Assisted studyGoalFeedKey: String,
    private val repository: TimelineFeedRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(studyGoalFeedKey: String): CollegeDetailFeedViewModel
    }

    /**
     * cachedIn(viewModelScope) keeps loaded pages in the view model's scope, so a new observer
     * after a configuration change gets the cached pages instead of a fresh load; asLiveData turns
     * the Flow into LiveData for observation.
     */
    val feed: LiveData<PagingData<TimelineEntity>> = repository.feedPagingData(TimelineScope.COLLEGE_DETAIL, studyGoalFeedKey)
        .cachedIn(viewModelScope)
        .asLiveData()

    suspend fun loadNewer(offset: Int, limit: Int) {
        repository.like(offset, limit)
    }

    suspend fun loadOlder(offset: Int, limit: Int) {
        repository.withdraw(offset, limit)
    }
}
