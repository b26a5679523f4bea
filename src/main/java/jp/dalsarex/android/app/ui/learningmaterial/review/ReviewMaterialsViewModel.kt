/*
 * Loads learning-material reviews 20 per request and appends each page to an in-memory list, which
 * is republished through materialsLiveData. The reviewedOnly flag picks which repository query is
 * used. fetchData only starts a request when more pages remain and none is already running. The
 * next page number comes from the last response. Failures go to error, and reset clears all paging
 * state before loading the first page again.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class ReviewMaterialsViewModel(
    private val reviewedOnly: Boolean,
    private val repository: LearningMaterialsRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * Holds the page number the last response reported; 0 means nothing is loaded yet, so the
     * first request asks for page 0 + 1 = 1.
     */
    private var page = 0
    private var fetching = false
    private var hasNext = true
    private val materials = ArrayList<LearningMaterial>()

    val materialsLiveData = MutableLiveData<List<LearningMaterial>>()
    val loadingState = MutableLiveData<Boolean>(true)
    val refreshing = MutableLiveData<Boolean>(false)

    val error = MutableLiveData<Event<FailureStatus>>()

    val currentUser: User
        get() = preferencesRepository.getOwnerData()

    init {
        fetchData()
    }

    fun fetchData() {
        // Calls made while a request is running are dropped, not queued. For example, after a
        // response with page 3 and hasNextPage() true, the next call requests page 4.
        if (hasNext && !fetching) {
            fetching = true
            viewModelScope.launch {
                val reviews = runCatching {
                    if (reviewedOnly) {
                        repository.getReviews(20, page + 1)
                    } else {
                        repository.getReviewsPopular(20, page + 1)
                    }
                }.onFailure {
                    error.value = Event(FailureStatus(it))
                }.getOrNull()

                reviews?.let {
                    materials.addAll(it.learningMaterials)
                    // toList() publishes a copy, so observers never hold the list that later pages
                    // keep appending to.
                    materialsLiveData.value = materials.toList()
                    page = it.page
                    hasNext = it.hasNextPage()
                }

                // Runs on success and failure alike, so both indicators always stop and a failed
                // page can be asked for again.
                fetching = false
                loadingState.value = false
                refreshing.value = false
            }
        }
    }

    fun reset() {
        // fetching is cleared too, so the reload below starts even if an earlier request has not
        // finished.
        page = 0
        fetching = false
        hasNext = true
        materials.clear()

        // Set before fetchData, so the refresh indicator shows until the block after the request
        // sets it back to false.
        refreshing.value = true
        fetchData()
    }

    fun interface Factory {
        fun create(reviewedOnly: Boolean): ReviewMaterialsViewModel
    }
}
