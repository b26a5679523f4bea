/*
 * Holds the editable comment for one timeline event and the network state of saving it. The event
 * id and starting comment come in through the assisted Factory.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.StudyRecordsRepository

class QuizResultEditViewModel @AssistedInject constructor(
    @Assisted initComment: String,
    @Assisted private val timelineEventId: Int,
    val repository: StudyRecordsRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(comment: String,
                   timelineEventId: Int): QuizResultEditViewModel
    }

    /**
     * Starts with the comment from the intent, and save sends whatever value it holds at that
     * moment.
     */
    val comment = MutableLiveData(initComment)

    val mode = MutableLiveData<NetworkState>()
    /**
     * True only while mode is LOADING, and it has no value until mode is first set.
     */
    val isDefaultMode = mode.map { it == NetworkState.LOADING }

    suspend fun save() {
        // Throws if comment has been set to null, and onSaveClick treats that as a failed save.
        repository.updateQuizResult(timelineEventId, comment.value!!)
    }
}
