/*
 * Loads the current user's last-week challenge once, when the ViewModel is created, and publishes
 * it on challenge, or publishes a failure on error.
 */
package jp.dalsarex.android.app.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class StudyChallengeLastWeekResultViewModel(
    private val meRepository: MeRepository
) : ViewModel() {

    val challenge = MutableLiveData<StudyChallenge?>()
    val error = MutableLiveData<Event<FailureStatus>>()

    init {
        viewModelScope.launch {
            // runCatching turns any thrown error into an error Event. On failure, challenge keeps
            // whatever value it had before, and it stays unset if nothing has loaded yet.
            runCatching {
                meRepository.fetchLastWeekChallenge()
            }.onSuccess {
                challenge.value = it
            }.onFailure {
                error.value = Event(FailureStatus(it))
            }
        }
    }
}
