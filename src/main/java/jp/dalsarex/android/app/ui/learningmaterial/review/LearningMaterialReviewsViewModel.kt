/*
 * Loads reviews for a material or course page by page, keeps them in one local list and publishes
 * a fresh copy through reviewsLiveData after each change. The init block starts the first fetch,
 * and each later fetchData call asks for the next page. Single reviews are patched in place after
 * a like toggle, or after setPendingReviewId followed by updateReview. Fetch and single-review
 * failures go to errorLiveData.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

internal class LearningMaterialReviewsViewModel @AssistedInject constructor(
    @Assisted private val materialId: String?,
    @Assisted private val courseId: String?,
    private val repository: LearningMaterialReviewRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            materialId: String?,
            courseId: String?
        ): LearningMaterialReviewsViewModel
    }

    /**
     * Holds the page number last returned by the server, so the first request asks for page 1.
     */
    private var page: Int = 0

    private var isLoading: Boolean = false

    // Review to be refreshed on the next updateReview() call
    private var pendingReviewId: Int? = null

    /**
     * Accumulates every fetched page in order, and each change is followed by publishing a
     * toList() copy so observers never see this mutable list.
     */
    private val reviews: MutableList<LearningMaterialReview> = ArrayList()

    val reviewsLiveData = MutableLiveData<List<LearningMaterialReview>>()

    /**
     * Starts true so the UI shows loading before the first response, and is set false after each
     * fetch ends whether it succeeded or failed.
     */
    val loadingLiveData = MutableLiveData(true)

    val errorLiveData = MutableLiveData<Event<FailureStatus>>()

    private var hasMore: Boolean = true

    init {
        fetchData()
    }

    fun fetchData() {
        // A call made while a fetch is running, or after the last page, does nothing. A failure
        // leaves page and hasMore unchanged, so the next call retries the same page.
        if (hasMore && !isLoading) {
            isLoading = true
            viewModelScope.launch {
                val response = runCatching {
                    repository.getReviews(
                        materialId,
                        courseId,
                        20,
                        page + 1
                    )
                }

                when {
                    response.isSuccess -> {
                        reviews.addAll(response.getOrNull()!!.reviews)
                        reviewsLiveData.value = reviews.toList()
                        // Taken from the response rather than counted locally: after the server
                        // reports page 2, the next call requests page 3.
                        page = response.getOrNull()!!.page
                        hasMore = response.getOrNull()!!.hasNextPage
                        isLoading = false
                    }

                    response.isFailure -> {
                        errorLiveData.value = Event(FailureStatus(response.exceptionOrNull()!!))
                        isLoading = false
                    }
                }
                loadingLiveData.value = false
            }
        }
    }

    fun setPendingReviewId(reviewId: Int?) {
        pendingReviewId = reviewId
    }

    /**
     * The like flag picks the repository call, and the returned likeCount and ifYouLike are copied
     * into the matching review. A failure is dropped without touching errorLiveData, and an id
     * that is not in the list changes nothing.
     */
    fun updateLike(like: Boolean, reviewId: Int) {
        viewModelScope.launch {
            runCatching {
                if (like) {
                    repository.getReviewLike(reviewId)
                } else {
                    repository.getLike(reviewId)
                }
            }.onSuccess {
                val index = reviews.indexOfFirst { review ->
                    review.reviewId == reviewId
                }

                if (index != -1) {
                    reviews[index] = reviews[index].copy(
                        likeCount = it.likeCount,
                        ifYouLike = it.ifYouLike
                    )
                    reviewsLiveData.value = reviews.toList()
                }
            }
        }
    }

    fun updateReview() {
        // The pending id is cleared before the request, so a repeated call does nothing until a
        // new id is set, and a failed request does not restore it.
        val reviewId = pendingReviewId ?: return
        pendingReviewId = null
        viewModelScope.launch {
            val response = runCatching {
                repository.getReview(reviewId)
            }

            when {
                response.isSuccess -> {
                    val review = response.getOrNull()!!
                    val index = reviews.indexOfFirst { item ->
                        item.reviewId == review.reviewId
                    }

                    // The refreshed review only replaces an existing entry and is never added to
                    // the list.
                    if (index != -1) {
                        reviews[index] = review
                        reviewsLiveData.value = reviews.toList()
                    }
                }

                response.isFailure -> {
                    errorLiveData.value = Event(FailureStatus(response.exceptionOrNull()!!))
                }
            }
        }
    }
}
