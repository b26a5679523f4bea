/*
 * Backs a review detail screen by loading a review, its learning material, its like users and its
 * comments from the repositories and exposing them as LiveData. Each action launches a coroutine
 * in viewModelScope, writes the result to LiveData on success, and reports failures as one-shot
 * Event values on separate error channels. Construction loads like users and comments right away,
 * but the review and material load only when fetchReview is called. Comments are kept in a private
 * mutable list that every comment change edits, and observers get a fresh copy of it after each
 * change.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.LiveData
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
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment
import jp.dalsarex.android.app.entity.network.LikeUser
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCommentsCreateRequest
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class LearningMaterialReviewDetailViewModel @AssistedInject constructor(
    @Assisted private val reviewId: Int,
    private val repository: LearningMaterialsRepository,
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Lets the caller supply reviewId at runtime while the repositories come from injection.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(reviewId: Int): LearningMaterialReviewDetailViewModel
    }

    val reviewLiveData = MutableLiveData<LearningMaterialReview>()
    val learningMaterialLiveData = MutableLiveData<LearningMaterial>()
    val likeUsersLiveData = MutableLiveData<List<LikeUser>>()
    /**
     * Working copy of the loaded comments; commentsLiveData only ever receives toList snapshots of
     * it, so later edits here never change a list observers already hold.
     */
    private val comments: MutableList<LearningMaterialReviewComment> = mutableListOf()
    val commentsLiveData = MutableLiveData<List<LearningMaterialReviewComment>>()
    val isLikedLiveData = MutableLiveData<Boolean>(false)
    /**
     * Joins the material's authors with commas and no spaces, e.g. ["A", "B"] becomes "A,B".
     */
    val tagsLiveData = learningMaterialLiveData.map { it.authors.joinToString(",") }
    val hasLikeUsersLiveData = MutableLiveData<Boolean>()
    val commentTextLiveData = MutableLiveData<String>()

    private val loadingState = MutableLiveData<NetworkState>()
    /**
     * Emits true only while loadingState equals NetworkState.loading(), so success and failure
     * both map to false.
     */
    val isLoadingLiveData: LiveData<Boolean> =
        loadingState.map { it == NetworkState.loading() }
    val reviewErrorEventLiveData = MutableLiveData<Event<FailureStatus>>()
    val deleteEventLiveData = MutableLiveData<Event<Unit>>()
    val errorEventLiveData = MutableLiveData<Event<FailureStatus>>()
    val commentErrorEventLiveData = MutableLiveData<Event<FailureStatus>>()

    /**
     * Calls getReviewLike, takes the liked flag from its response and then reloads the like users
     * so the list matches the new state.
     */
    fun like() {
        viewModelScope.launch {
            try {
                val response = reviewsRepository.getReviewLike(reviewId)
                isLikedLiveData.value = response.ifYouLike
                fetchLikeUsers()
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * Works like like() but calls getLike instead.
     */
    fun dislike() {
        viewModelScope.launch {
            try {
                val response = reviewsRepository.getLike(reviewId)
                isLikedLiveData.value = response.ifYouLike
                fetchLikeUsers()
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * Chooses the request from the state the caller passes in: true sends deleteLike and false
     * sends createLike. On success it copies the matching comment with the returned ifYouLike and
     * likeCount. If the comment is no longer in the list, nothing changes. A failure posts no
     * event.
     */
    fun updateLike(
        currentIfYouLike: Boolean,
        commentId: Int
    ) {
        viewModelScope.launch {
            runCatching {
                if (currentIfYouLike) {
                    reviewsRepository.deleteLike(reviewId, commentId)
                } else {
                    reviewsRepository.createLike(reviewId, commentId)
                }
            }.onSuccess { response ->
                val index = comments.indexOfFirst {
                    it.commentId == commentId
                }
                if (index != -1) {
                    comments[index] = comments[index].copy(
                        ifYouLike = response.ifYouLike,
                        likeCount = response.likeCount
                    )
                    commentsLiveData.value = comments.toList()
                }
            }
        }
    }

    /**
     * deleteEventLiveData fires only after the delete call returns without throwing.
     */
    fun deleteReview() {
        viewModelScope.launch {
            try {
                reviewsRepository.deleteReview(reviewId)
                deleteEventLiveData.value = Event(Unit)
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * The material is looked up with the material code from the fetched review, so the two calls
     * must run in this order. No LiveData is written until both succeed, so a failure in either
     * call keeps the earlier values and only posts the failure state and reviewErrorEventLiveData.
     */
    fun fetchReview() {
        viewModelScope.launch {
            loadingState.value = NetworkState.loading()
            try {
                val learningMaterialReview =
                    reviewsRepository.getReview(reviewId = reviewId)
                val material =
                    repository.getLearningMaterial(learningMaterialReview.learningMaterial.materialCode)
                learningMaterialLiveData.value = material
                reviewLiveData.value = learningMaterialReview
                isLikedLiveData.value = learningMaterialReview.ifYouLike
                loadingState.value = NetworkState.success()
            } catch (e: Throwable) {
                loadingState.value = NetworkState.failure(e)
                reviewErrorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * Starts both loads when the ViewModel is built. The review itself still waits for
     * fetchReview.
     */
    init {
        fetchLikeUsers()
        fetchComments()
    }

    /**
     * Always fetches page 1 with 20 items and replaces the list instead of appending to it, so
     * reloading after a create or delete does not duplicate comments.
     */
    private fun fetchComments() {
        viewModelScope.launch {
            try {
                val learningMaterialReviewComments =
                    reviewsRepository.getComments(
                        reviewId,
                        20,
                        1
                    )
                comments.clear()
                comments.addAll(learningMaterialReviewComments.comments)
                commentsLiveData.value = comments.toList()
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    private fun fetchLikeUsers() {
        viewModelScope.launch {
            try {
                val likeUsers = reviewsRepository.getLikeUsers(
                    reviewId,
                    20,
                    1
                )
                likeUsersLiveData.value = likeUsers.likeUsers
                // False when there are no likes or the current page is the last one. With
                // totalItem 5 and totalPage 1 on page 1 it is false. With totalItem 30 and
                // totalPage 2 on page 1 it is true.
                hasLikeUsersLiveData.value =
                    !(likeUsers.totalItem == 0 || likeUsers.totalPage == likeUsers.page)
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * Passes the username to the preferences repository to compare it with the current user.
     */
    fun isPreferenceSet(username: String?): Boolean {
        return preferencesRepository.isCurrentUsername(username)
    }

    fun commentsCreate() {
        // A null text sends nothing, but an empty string is still sent. The text is cleared only
        // after the create succeeds, so a failed post keeps what the user typed.
        commentTextLiveData.value?.let { comment ->
            viewModelScope.launch {
                try {
                    reviewsRepository.createComment(
                        reviewId,
                        LearningMaterialReviewsCommentsCreateRequest(comment)
                    )
                    commentTextLiveData.value = ""
                    fetchComments()
                } catch (e: Throwable) {
                    commentErrorEventLiveData.value = Event(FailureStatus(e))
                }
            }
        }
    }

    /**
     * Reloads the first page after a delete so the removed comment disappears from
     * commentsLiveData.
     */
    fun commentsDestroy(commentId: Int) {
        viewModelScope.launch {
            try {
                reviewsRepository.deleteComment(reviewId, commentId)
                fetchComments()
            } catch (e: Throwable) {
                errorEventLiveData.value = Event(FailureStatus(e))
            }
        }
    }
}
