/*
 * Drives the account-leave screen. checkExistPassword asks the settings repository whether the
 * account has a password and publishes the answer through hasPassword and passwordChecked. leave
 * builds a request from the questionnaire and the entered password, then sends it through the
 * leave repository. On success it queues user-data deletion, logs out and posts SUCCESS to
 * leaveResult; failures go out through errorEvent or as an error state in leaveResult.
 */
package jp.dalsarex.android.app.ui.settings.leave

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.request.LeaveLeaveRequest
import jp.dalsarex.android.app.entity.network.request.LeaveQuestionnaire
import jp.dalsarex.android.app.repository.LeaveRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.util.LogoutHelper
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand
import kotlinx.coroutines.launch

class LeaveViewModel(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val leaveRepository: LeaveRepository,
    private val workRequest: WorkCommandEnqueuer
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val hasPassword = MutableLiveData<Boolean>()
    /**
     * Starts false and becomes true only after a successful password check, so observers can tell
     * "not yet known" apart from the answer held in hasPassword.
     */
    val passwordChecked = MutableLiveData<Boolean>().apply { value = false }
    val password = MutableLiveData<String>()
    val errorEvent = MutableLiveData<Lazy<Throwable>>()
    val leaveResult = MutableLiveData<Lazy<NetworkState>>()

    fun checkExistPassword() {
        viewModelScope.launch {
            runCatching {
                settingsRepository.fetchExistPassword()
            }.onSuccess { existPassword ->
                hasPassword.value = existPassword.passwordExists
                passwordChecked.value = true
                loading.value = false
            }.onFailure { throwable ->
                loading.value = false
                errorEvent.value = Lazy(throwable)
            }
        }
    }

    fun leave(leaveCode: Int, reasonDetail: String) {
        // Only an explicit false drops the password. While hasPassword is still null (check not
        // finished or failed), password.value is sent as is, and that may itself be null.
        val targetPassword = if (hasPassword.value == false) null else password.value
        val questionnaire = LeaveQuestionnaire(leaveCode, reasonDetail)
        val leaveRequest = LeaveLeaveRequest(targetPassword, questionnaire)

        // Set before the launch so loading shows while the request runs; both outcome branches
        // clear it again.
        loading.value = true
        viewModelScope.launch {
            runCatching {
                leaveRepository.leave(leaveRequest)
            }.onSuccess {
                // Deletion work is queued and logout is called before leaveResult is posted, so
                // observers reacting to SUCCESS run after both steps.
                workRequest.enqueue(WorkManagerCommand.DeleteUserData)
                LogoutHelper.logout(context)
                leaveResult.value = Lazy(NetworkState.SUCCESS)
                loading.value = false
            }.onFailure { throwable ->
                loading.value = false
                // A failure reaches the screen only through leaveResult, mapped by
                // NetworkState.errorFrom, not through errorEvent.
                leaveResult.value = Lazy(NetworkState.errorFrom(throwable))
            }
        }
    }
}
