/*
 * Fetches a challenge index for either the current user or a named user and publishes it on
 * userChallenges. fetchMe and fetchUser share userChallenges and error, so the request that
 * finishes last sets the shown value. Each call starts a new coroutine in viewModelScope, which is
 * cancelled when the ViewModel is cleared.
 */
package jp.dalsarex.android.app.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class StudyChallengeViewModel(
    private val meRepository: MeRepository,
    private val userChallengesRepository: UserStudyChallengesRepository
) : ViewModel() {

    val userChallenges = MutableLiveData<UserStudyChallengesIndexResponse>()
    val error = MutableLiveData<Event<FailureStatus>>()

    fun fetchMe() {
        viewModelScope.launch {
            runCatching {
                meRepository.fetchStudyChallenges()
            }.onSuccess {
                userChallenges.value = it
            }.onFailure {
                error.value = Event(FailureStatus(it))
            }
        }
    }

    /**
     * The username is passed unchanged to the repository, and a failure becomes a one-off error
     * Event.
     */
    fun fetchUser(username: String) {
        viewModelScope.launch {
            runCatching {
                userChallengesRepository.getIndex(username)
            }.onSuccess {
                userChallenges.value = it
            }.onFailure {
                error.value = Event(FailureStatus(it))
            }
        }
    }
}
