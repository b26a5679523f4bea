/*
 * Tracks whether the user's Twitter account is linked and whether sharing to it is on, then shares
 * a saved study challenge. The linked state loads once at creation, and the share toggle is stored
 * in preferences. Both must be true for the challenge to be shared to Twitter.
 */
package jp.dalsarex.android.app.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import kotlinx.coroutines.launch

class StudyChallengeShareStartViewModel(
    private val repository: ExternalServicesRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    val connected = MutableLiveData(false)
    val twitterShareEnabled = MutableLiveData(preferencesRepository.sharedTwitterStatus)

    init {
        viewModelScope.launch {
            // A failed lookup leaves connected at false; a success sets it to null when the
            // response has no Twitter entry.
            val result = repository.runCatching {
                getIndex().externalServices?.twitter?.connected
            }
            if (result.isSuccess) {
                connected.value = result.getOrNull()
            }
        }
    }

    fun changeTwitterShareState() {
        // A null toggle becomes false, not true.
        val shared = twitterShareEnabled.value?.not() ?: false
        twitterShareEnabled.value = shared
        viewModelScope.launch {
            preferencesRepository.setSharedTwitterStatus(shared)
        }
    }

    suspend fun connect(snsAccount: SnsAccount) {
        // The flags change only after connect returns; if it throws, state and preferences stay as
        // they were.
        repository.connect(snsAccount)
        connected.value = true
        twitterShareEnabled.value = true
        preferencesRepository.setSharedTwitterStatus(true)
    }

    suspend fun saveStudyChallenge(challengeId: Int) {
        val shareTwitter = twitterShareEnabled.value == true && connected.value == true
        meRepository.shareStudyChallenge(challengeId, shareTwitter)
    }
}
