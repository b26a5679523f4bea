/*
 * Loads one timeline record by recordId, keeps only the study-record entry that matches
 * organizationKey, and lets the user post and delete comments on it. fetch runs at construction
 * and again after every successful post or delete, so comment changes reach the UI by reloading
 * from the server rather than by local edits. commentState follows record loading, while sendState
 * follows posting and drives notLoading. Each failing action reports through its own LiveData of
 * Event-wrapped FailureStatus.
 */
package jp.dalsarex.android.app.forschool.record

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
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.forschool.FsStudyRecordRemoteSource
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * recordId and organizationKey are supplied per screen through ViewModelFactory, and the two
 * sources are injected.
 */
class FsStudyRecordCommunicationViewModel @AssistedInject constructor(
    @Assisted private val recordId: Int,
    @Assisted private val organizationKey: String,
    private val repository: FsStudyRecordRemoteSource,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {

        fun create(recordId: Int, organizationKey: String): FsStudyRecordCommunicationViewModel
    }

    // expose

    val timelineRecords: MutableLiveData<TimelineRecord> = MutableLiveData()

    /**
     * Holds null when fs2 is null, is empty or has no entry for organizationKey.
     */
    private val ownRecord: LiveData<FsStudyRecord?> = timelineRecords.map { record ->
        record.fs2.orEmpty().find { it.organizationKey == organizationKey }
    }

    val commentState: MutableLiveData<NetworkState> = MutableLiveData()
    private val sendState: MutableLiveData<NetworkState> = MutableLiveData()

    val commentInput: MutableLiveData<String> = MutableLiveData()

    val fetchError: MutableLiveData<Event<FailureStatus>> = MutableLiveData()
    val sendError: MutableLiveData<Event<FailureStatus>> = MutableLiveData()
    val deleteError: MutableLiveData<Event<FailureStatus>> = MutableLiveData()

    /**
     * Is false both when no matching entry exists and when commentCount is null or zero.
     */
    val hasComments: LiveData<Boolean> = ownRecord.map { (it?.commentCount ?: 0) > 0 }
    /**
     * Has no value until sendState is first set, by a successful fetch or by sendComment.
     */
    val notLoading: LiveData<Boolean> = sendState.map { it != NetworkState.LOADING }

    // action

    init {
        fetch()
    }

    /**
     * Does not touch commentState or sendState itself, so the only loading signal comes from the
     * fetch that follows.
     */
    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            try {
                repository.deleteComment(recordId, commentId)

                fetch()
            } catch (e: Throwable) {
                deleteError.value = Event(FailureStatus(e))
            }
        }
    }

    fun fetch() {
        viewModelScope.launch {
            commentState.postValue(NetworkState.LOADING)

            try {
                // TODO この遅延処理なんだっけ
                delay(500)

                val record = repository.getTimelineRecord(recordId)

                // A record without an entry for organizationKey is rejected with an empty error
                // message, and timelineRecords keeps its previous value.
                if (record.fs2.orEmpty().find { it.organizationKey == organizationKey } != null) {
                    timelineRecords.value = record

                    commentState.value = NetworkState.SUCCESS
                    // Marking sendState here makes notLoading true once the first load succeeds.
                    sendState.value = NetworkState.SUCCESS
                } else {
                    commentState.value = NetworkState.error("")
                }
            } catch (e: Throwable) {
                commentState.value = NetworkState.errorFrom(e)
                fetchError.value = Event(FailureStatus(e))
            }
        }
    }

    fun isCommentAllowed(username: String?): Boolean {
        return preferencesRepository.isCurrentUsername(username)
    }

    fun sendComment() {
        val commentText = commentInput.value
        // Null or empty input returns without a network call, but whitespace-only text is still
        // sent.
        if (commentText.isNullOrEmpty()) return

        // Set before launching so that notLoading turns false at once, before the coroutine runs.
        sendState.value = NetworkState.LOADING

        viewModelScope.launch {
            try {
                repository.postComment(
                    recordId,
                    commentText,
                    organizationKey
                )
                sendState.value = NetworkState.SUCCESS
                // The input is cleared only after the server accepts the comment, so on failure
                // the text stays for a retry.
                commentInput.value = ""
                fetch()
            } catch (e: Throwable) {
                sendState.value = NetworkState.errorFrom(e)
                sendError.value = Event(FailureStatus(e))
            }
        }
    }
}
