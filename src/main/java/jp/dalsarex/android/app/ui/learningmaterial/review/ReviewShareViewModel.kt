/*
 * Loads one review by id once, at creation, and exposes either the review or a wrapped failure
 * through LiveData. It also holds the comment text and sends the share when submit is called. Load
 * errors are caught here, but submit's errors go to the caller.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class ReviewShareViewModel(
    private val reviewId: Int,
    private val reviewsRepository: LearningMaterialReviewRepository,
) : ViewModel() {

    val reviewLiveData = MutableLiveData<LearningMaterialReview>()
    val errorLiveData = MutableLiveData<Event<FailureStatus>>()

    init {
        viewModelScope.launch {
            runCatching {
                reviewsRepository.getReview(reviewId)
            }.onSuccess {
                reviewLiveData.value = it
            }.onFailure {
                errorLiveData.value = Event(FailureStatus(it))
            }
        }
    }

    val commentText = MutableLiveData<String>()

    suspend fun submit() {
        // A comment that was never set is sent as an empty string. Exceptions from shareReview are
        // not caught, so the caller must handle them.
        reviewsRepository.shareReview(reviewId, commentText.value.orEmpty())
    }

    fun interface Factory {
        fun create(reviewId: Int): ReviewShareViewModel
    }
}
