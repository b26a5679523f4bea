/*
 * Loads one review and its learning material, exposes the title and body for editing, and sends
 * the edits back through the review repository. At construction a coroutine fetches the review,
 * which seeds editTitle and editBody, and then the material, while loadingState tracks progress. A
 * failure in either fetch sets the error state and is also posted through saveResult.
 * submitEnabled is recomputed whenever isSaving, editTitle or editBody changes. updateReview needs
 * the edit fields filled by the load, and this class never sets isSaving itself.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsUpdateRequest
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class LearningMaterialReviewEditViewModel @AssistedInject constructor(
    @Assisted("learningMaterialCode") materialCode: String,
    @Assisted("learningMaterialId") private val learningMaterialId: Int,
    private val repository: LearningMaterialsRepository,
    private val reviewsRepository: LearningMaterialReviewRepository
) : ViewModel() {

    @AssistedFactory
    interface LearningMaterialReviewEditViewModelFactory {
        fun create(
            @Assisted("learningMaterialCode") learningMaterialCode: String,
            @Assisted("learningMaterialId") learningMaterialId: Int
        ): LearningMaterialReviewEditViewModel
    }

    val reviewData = MutableLiveData<LearningMaterialReview>()
    val learningMaterialData = MutableLiveData<LearningMaterial>()
    /**
     * Author entries are joined with a comma and a space, so authors A and B give "A, B"; nothing
     * is emitted until learningMaterialData is set.
     */
    val learningMaterialNames = learningMaterialData.map {
        it.authors.joinToString(
            ", "
        )
    }

    // Submitting is allowed only while not saving and with a non-empty title and body.
    private val isSubmittable: Boolean
        get() =
            if (isSaving.value == true) {
                false
            } else {
                // A null field counts as empty, so this is false until the review has loaded.
                !(editTitle.value.isNullOrEmpty() || editBody.value.isNullOrEmpty())
            }
    val isSaving = MutableLiveData<Boolean>()
    val editTitle = MutableLiveData<String>()
    val editBody = MutableLiveData<String>()
    /**
     * Each source change re-evaluates the whole condition instead of using the emitted value, so a
     * title edit made while isSaving is true still yields false.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(isSaving) { value = isSubmittable }
        addSource(editTitle) { value = isSubmittable }
        addSource(editBody) { value = isSubmittable }
    }

    private val loadingState = MutableLiveData<NetworkState>()
    /**
     * True while loadingState equals the loading state.
     */
    val isLoading = loadingState.map { it == NetworkState.loading() }
    val saveResult = MutableLiveData<Event<FailureStatus>>()

    init {
        viewModelScope.launch {
            // The two fetches run one after the other on the main-thread scope; if fetchReviews
            // throws, the material is never requested and the error reaches both loadingState and
            // saveResult.
            runCatching {
                loadingState.value = NetworkState.loading()
                fetchReviews(learningMaterialId)
                fetchLearningMaterial(materialCode)
            }.fold(
                onSuccess = {
                    loadingState.value = NetworkState.success()
                },
                onFailure = { e ->
                    loadingState.value = NetworkState.error(e)
                    saveResult.value = Event(FailureStatus(e))
                }
            )
        }
    }

    private suspend fun fetchLearningMaterial(learningMaterialCode: String) {
        val resLearningMaterial =
            repository.getLearningMaterial(learningMaterialCode)
        learningMaterialData.value = resLearningMaterial
    }

    private suspend fun fetchReviews(id: Int) {
        val resReview = reviewsRepository.getReview(id)
        reviewData.value = resReview
        // A null title or body becomes an empty string, which keeps submit disabled and keeps the
        // non-null assertions in updateReview from throwing.
        editTitle.value = resReview.title ?: ""
        editBody.value = resReview.body ?: ""
    }

    /**
     * Suspends until the repository call finishes; it throws NullPointerException if called before
     * fetchReviews has set the edit fields, and it lets repository exceptions propagate to the
     * caller.
     */
    suspend fun updateReview() {
        val request = LearningMaterialReviewsUpdateRequest(
            title = editTitle.value!!,
            body = editBody.value!!
        )
        reviewsRepository.updateReview(learningMaterialId, request)
    }
}
