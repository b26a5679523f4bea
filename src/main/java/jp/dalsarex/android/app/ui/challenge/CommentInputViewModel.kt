/*
 * Holds an editable comment for one reward and sends it through MeRepository. rewardId and the
 * starting comment are supplied at runtime through Factory.create, and the repository comes by
 * injection.
 */
package jp.dalsarex.android.app.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.repository.MeRepository

class CommentInputViewModel @AssistedInject constructor(
    @Assisted private val rewardId: Int,
    @Assisted inputComment: String,
    private val meRepository: MeRepository,
) : ViewModel() {
    val inputComment = MutableLiveData(inputComment)

    suspend fun submitComment() {
        // Sends the current text, or an empty string when the value is null. Any exception from
        // the repository reaches the caller.
        meRepository.updateStudyChallengeReward(rewardId, inputComment.value ?: "")
    }

    @AssistedFactory
    interface Factory {
        fun create(rewardId: Int, inputComment: String): CommentInputViewModel
    }
}
