/*
 * Holds the state of the challenge share screen: whether Twitter is linked, whether sharing is on,
 * and the comment text. The link status is loaded once at creation, and each change to the share
 * switch is saved to preferences. saveRecord reads all three values when it sends the reward.
 */
package jp.dalsarex.android.app.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import kotlinx.coroutines.launch

class ChallengeShareViewModel(
    private val repository: ExternalServicesRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val connected = MutableLiveData(false)

    val twitterShareState: MutableLiveData<Boolean> = MutableLiveData(preferencesRepository.sharedTwitterStatus)

    val shareText = MutableLiveData("")

    init {
        viewModelScope.launch {
            // A failed request leaves connected at false, and a missing service entry sets it to
            // null, which saveRecord treats as not linked.
            runCatching { repository.getIndex().externalServices?.twitter?.connected }
                .onSuccess { connected.value = it }
        }
    }

    fun changeTwitterShareState() {
        // An unknown state becomes "off"
        val nextState = twitterShareState.value?.let { !it } ?: false
        twitterShareState.value = nextState
        viewModelScope.launch {
            preferencesRepository.setSharedTwitterStatus(nextState)
        }
    }

    suspend fun connect(account: SnsAccount) {
        // If connect throws, none of the following updates run, so the screen stays unlinked.
        repository.connect(account)
        connected.value = true
        twitterShareState.value = true
        preferencesRepository.setSharedTwitterStatus(true)
    }

    suspend fun saveRecord(id: Int) {
        // Elvis binds tighter than &&, so posting needs both the switch and the link to be true,
        // and null in either one counts as false.
        meRepository.createStudyChallengeReward(
            rewardId = id,
            comment = shareText.value ?: "",
            postToTwitter = twitterShareState.value ?: false && connected.value ?: false
        )
    }
}
