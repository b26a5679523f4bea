/*
 * Loads one timeline event's detail by id and FeedItemType, then exposes it, its likes and its
 * comments to a screen through LiveData. fetchEventData is the entry point. When the event arrives
 * it is stored in event, which title, subtitle and studyRecords are mapped from, and fetchLikes
 * and fetchComments are then launched as separate coroutines. Each user action for liking,
 * commenting or deleting runs one repository call in viewModelScope. On success the action
 * refetches likes or comments, so counts, labels and enabled states recompute from fresh server
 * values. Each load reports progress through its own NetworkState LiveData.
 */
package jp.dalsarex.android.app.presentation.timeline

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.LikeUser
import jp.dalsarex.android.app.entity.network.StudyRecordComment
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import jp.dalsarex.android.app.entity.network.request.TimelineEventsCommentsCreateRequest
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.StudyAchievementsRepository
import jp.dalsarex.android.app.repository.StudyRecordsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.TimelineRepository
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * eventId and type are fixed for the instance and select both the endpoints and the label and icon
 * resources.
 */
class TimelineEventDetailViewModel(
    private val eventId: Int,
    private val type: FeedItemType,
    private val context: Context,
    private val repository: TimelineRepository,
    private val studyRecordsRepository: StudyRecordsRepository,
    private val studyAchievementsRepository: StudyAchievementsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {
    interface Factory {
        fun create(eventId: Int, eventType: FeedItemType): TimelineEventDetailViewModel
    }

    val event = MutableLiveData<ShareReviewData>()
    /**
     * Record events are titled by recordDatetime; every other event type uses postedAt.
     */
    val title: LiveData<String?> = event.map {
        if (it is TimelineRecord) it.recordDatetime else it.postedAt
    }
    /**
     * Challenge, achievement and quiz events fall back to an empty string when their nested
     * comment is null, as does any type not listed.
     */
    val subtitle: LiveData<String?> = event.map {
        when (it) {
            is TimelineRecord -> it.recordComment
            is TimelineChallenge -> it.studyChallenge?.comment ?: ""
            is TimelineAchievement -> it.studyAchievement?.comment ?: ""
            is TimelineShareReview -> it.shareComment
            is TimelineQuiz -> it.quizResult.comment ?: ""
            else -> ""
        }
    }
    /**
     * Only TimelineRecord carries study records; every other event maps to null.
     */
    val studyRecords: LiveData<List<FsStudyRecord>?> = event.map {
        if (it is TimelineRecord) it.fsStudyRecords else null
    }

    val commentPosted = MutableLiveData<Boolean>()

    val eventState = MutableLiveData<Lazy<NetworkState>>()
    /**
     * Any status other than SUCCESS counts as failed, so this is also true while the event is
     * still loading.
     */
    val eventFailed: LiveData<Boolean> = eventState.map { it.peekValue().status != LoadState.SUCCESS }
    val deleteState = MutableLiveData<Lazy<NetworkState>>()
    /**
     * Shared by onClickLike and onCommentDelete failures as well as being named for deletion;
     * deleteEvent reports through deleteState instead.
     */
    val deleteErrors = MutableLiveData<Lazy<FailureStatus>>()

    val likers = MutableLiveData<List<LikeUser>>()
    val likeCount = MutableLiveData<Int>()
    val hasLikes: LiveData<Boolean> = likeCount.map { it > 0 }
    /**
     * For achievements, a count of 3 gives the congrats string followed by congrats_count
     * formatted with 3, and zero gives congrats alone. Other types show like at zero and
     * like_count otherwise.
     */
    val likeLabel: LiveData<String> = likeCount.map {
        when {
            type == FeedItemType.STUDY_ACHIEVEMENT ->
                if (it == 0) context.getString(R.string.congrats)
                else context.getString(R.string.congrats) + context.getString(R.string.congrats_count, it)

            else ->
                if (it == 0) context.getString(R.string.like)
                else context.getString(R.string.like_count, it)
        }
    }
    val liked = MutableLiveData<Boolean>(false)
    /**
     * Recomputed whenever liked changes, but the drawable depends only on type, not on the liked
     * value.
     */
    val likeIcon: LiveData<Drawable?> = liked.map {
        val resId = if (type == FeedItemType.STUDY_ACHIEVEMENT) R.drawable.icon_study_achievement_black else R.drawable.ic_thumb_up_black_24dp
        ContextCompat.getDrawable(context, resId)
    }
    val likesState = MutableLiveData<NetworkState>()

    val comments = MutableLiveData<List<StudyRecordComment>>()
    val commentText = MutableLiveData<String>()
    val commentLabel: LiveData<String> = comments.map {
        if (it.isEmpty()) context.getString(R.string.comment) else context.getString(R.string.comment_count, it.size)
    }
    val commentSendState = MutableLiveData<NetworkState>(NetworkState.success)
    /**
     * True only when no send is in flight and the text is non-empty; either source changing
     * re-evaluates it. Whitespace-only text still enables it, but onCommentSend then returns
     * without sending.
     */
    val commentEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val updateValue: () -> Unit = {
            value = commentSendState.value != NetworkState.loading && !commentText.value.isNullOrEmpty()
        }
        addSource(commentSendState) { updateValue() }
        addSource(commentText) { updateValue() }
    }
    /**
     * Each send state emits a fresh Lazy of its throwable, so states without one emit Lazy(null).
     */
    val commentError: LiveData<Lazy<Throwable?>> = commentSendState.map { Lazy(it.throwable) }
    val commentFetchState = MutableLiveData<NetworkState>()

    /**
     * Before the event has loaded, this passes a null username to isCurrentUser.
     */
    val isOwnEvent: Boolean
        get() = isOwnedBy(event.value?.username)

    fun isOwnedBy(username: String?): Boolean {
        return preferencesRepository.isCurrentUser(username)
    }

    /**
     * Returns if liked is null. Otherwise the current liked value picks which repository call
     * runs, and on success fetchLikes refreshes liked, likeCount and the derived label and icon.
     */
    fun onClickLike() {
        val isYourLike = liked.value ?: return
        viewModelScope.launch {
            runCatching {
                if (isYourLike) {
                    repository.deleteLike(eventId)
                } else {
                    repository.removeLike(eventId)
                }
            }.fold(
                onSuccess = { fetchLikes() },
                onFailure = { e -> deleteErrors.value = Lazy(FailureStatus(e)) }
            )
        }
    }

    /**
     * A null or blank comment does nothing. Setting loading first turns commentEnabled off until
     * the request settles.
     */
    fun onCommentSend() {
        val body = commentText.value ?: return
        if (TextUtils.isBlank(body)) {
            return
        }
        // Tracked before the request runs, so the event is counted even if posting then fails.
        if (type == FeedItemType.STUDY_RECORD) {
            ReproTracker.trackEvent(context.getString(R.string.repro_event_study_record_comment))
        }
        // On failure the typed text is kept for a retry; only success clears it, flags
        // commentPosted and reloads the comment list.
        commentSendState.value = NetworkState.loading
        viewModelScope.launch {
            runCatching {
                repository.createComment(eventId, TimelineEventsCommentsCreateRequest(body))
            }.fold(
                onSuccess = {
                    commentText.value = ""
                    commentPosted.value = true
                    commentSendState.value = NetworkState.success
                    fetchComments()
                },
                onFailure = { e -> commentSendState.value = NetworkState.error(e) }
            )
        }
    }

    /**
     * On failure the message comes from the parsed error response, or is an empty string when none
     * can be extracted; on success the comment list is reloaded.
     */
    fun onCommentDelete(commentId: Int) {
        viewModelScope.launch {
            runCatching {
                repository.createLike(eventId, commentId)
            }.fold(
                onSuccess = { fetchComments() },
                onFailure = { e ->
                    val errorMessage = e.toErrorResponse()?.errorMessage ?: ""
                    deleteErrors.value = Lazy(FailureStatus(errorMessage, e))
                }
            )
        }
    }

    /**
     * Does nothing until an event has loaded. The repository is chosen by the loaded event's class
     * rather than by type.
     */
    fun deleteEvent() {
        val recv = event.value ?: return
        viewModelScope.launch {
            deleteState.value = Lazy(NetworkState.loading)
            runCatching {
                when (recv) {
                    is TimelineRecord -> {
                        studyRecordsRepository.destroyStudyRecord(recv.recordId)
                    }
                    is TimelineAchievement -> {
                        // A null studyAchievement throws inside runCatching and ends as an error
                        // in deleteState.
                        studyAchievementsRepository.deleteStudyAchievement(recv.studyAchievement!!.id)
                    }
                    else -> {
                        repository.deleteComment(eventId)
                    }
                }
            }.fold(
                onSuccess = { deleteState.value = Lazy(NetworkState.success) },
                onFailure = { e -> deleteState.value = Lazy(NetworkState.error(e)) }
            )
        }
    }

    /**
     * Each call restarts the load and waits 700 ms before requesting. Likes and comments are
     * fetched only after the event itself succeeds.
     */
    fun fetchEventData() {
        viewModelScope.launch {
            eventState.value = Lazy(NetworkState.loading)
            runCatching {
                delay(700L)
                when (type) {
                    FeedItemType.STUDY_RECORD -> {
                        repository.getRecord(eventId)
                    }
                    FeedItemType.STUDY_CHALLENGE -> {
                        repository.getChallenge(eventId)
                    }
                    FeedItemType.STUDY_ACHIEVEMENT -> {
                        repository.getAchievement(eventId)
                    }
                    FeedItemType.SHARE_REVIEW -> {
                        repository.getShareReview(eventId)
                    }
                    FeedItemType.QUIZ -> {
                        repository.getQuiz(eventId)
                    }
                    else -> throw IllegalStateException("${type.name} has no detail!")
                }
            }.fold(
                onSuccess = { response ->
                    event.value = response
                    eventState.value = Lazy(NetworkState.success)
                    fetchLikes()
                    fetchComments()
                },
                onFailure = { e -> eventState.value = Lazy(NetworkState.error(e)) }
            )
        }
    }

    private fun fetchComments() {
        viewModelScope.launch {
            commentFetchState.value = NetworkState.loading
            runCatching {
                delay(700L)
                // Page 1 with a size of Int.MAX_VALUE requests every comment at once, and the
                // result replaces the list wholesale.
                repository.getComments(eventId, 1, Int.MAX_VALUE)
            }.fold(
                onSuccess = { response ->
                    comments.value = response.comments
                    commentFetchState.value = NetworkState.success
                },
                onFailure = { e -> commentFetchState.value = NetworkState.error(e) }
            )
        }
    }

    private fun fetchLikes() {
        viewModelScope.launch {
            likesState.value = NetworkState.loading
            runCatching {
                delay(700L)
                // Achievements fetch every liker; other types fetch at most 21 users. likeCount
                // comes from the response, so the label still shows the full total when likers is
                // cut short.
                val count = if (type == FeedItemType.STUDY_ACHIEVEMENT) Int.MAX_VALUE else 21
                repository.getLikes(eventId, 1, count)
            }.fold(
                onSuccess = { response ->
                    likers.value = response.users
                    likeCount.value = response.likeCount
                    liked.value = response.ifYouLike
                    likesState.value = NetworkState.success
                },
                onFailure = { e -> likesState.value = NetworkState.error(e) }
            )
        }
    }
}
