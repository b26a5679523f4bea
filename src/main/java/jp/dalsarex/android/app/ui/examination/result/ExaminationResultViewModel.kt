/*
 * Loads a user's examinations page by page and, when that user is the signed-in one, also loads
 * and saves the examination visibility setting. initFetch resets paging and replaces the list, and
 * fetchAdditionalData appends later pages; both share the page, isLastPage and isLoading fields.
 * The visibility setting is read once at construction into two fields: selectedExamination holds
 * the last value the server accepted, and selectedExaminationLive holds the value the screen can
 * change. updateVisibility sends that change and rolls it back on failure. loadingLiveData merges
 * the two loading states into one flag.
 */
package jp.dalsarex.android.app.ui.examination.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.ExaminationVisibilityNetwork
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UserExaminationRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExaminationResultViewModel @AssistedInject constructor(
    @Assisted private val username: String,
    private val meRepository: MeRepository,
    private val userExaminationsRepository: UserExaminationRepository,
    preferencesRepository: PreferencesRepository,
) : ViewModel() {

    @AssistedFactory
    interface ExaminationResultViewModelFactory {
        fun create(username: String): ExaminationResultViewModel
    }

    /**
     * Last visibility confirmed by the server, either loaded in init or saved by updateVisibility;
     * the rollback in updateVisibility restores selectedExaminationLive from it.
     */
    private var selectedExamination: ConnectionPolicy? = null
    val selectedExaminationLive = MutableLiveData<ConnectionPolicy?>()
    /**
     * Private and only read by the loading combiners, while visibilityResult reports the outcome
     * of updates.
     */
    private val visibilityState = MutableLiveData<NetworkState>()
    val visibilityResult = MutableLiveData<Event<NetworkState>>()

    val fetchResult = MutableLiveData<Event<NetworkState>>()

    // True while either the examination fetch or the visibility fetch is loading
    val loadingLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources recompute from the current values of both LiveData, so either change
        // updates the flag; for example, fetch LOADING with visibility SUCCESS gives true.
        addSource(fetchResult, LoadingCombinerFirst(this, fetchResult, visibilityState))
        addSource(visibilityState, LoadingCombinerSecond(this, fetchResult, visibilityState))
    }

    /**
     * Chooses the repository, whether paging applies and whether visibility is loaded at all.
     */
    val isOwnUser: Boolean = preferencesRepository.isCurrentUsername(username)

    private val examinations = mutableListOf<UserExamination>()
    val examinationsLive = MutableLiveData<List<UserExamination>>()

    /**
     * Next page to request, starting at 1 and advanced only after a successful response.
     */
    private var page: Int = 1

    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false

    init {
        if (isOwnUser) {
            viewModelScope.launch {
                // LOADING is set before the delay, so the loading flag is already true while it
                // waits.
                visibilityState.value = NetworkState.LOADING
                delay(250)
                runCatching {
                    meRepository.fetchExaminationVisibility()
                }
                    .onSuccess { visibilityResponse ->
                        val connectionPolicy =
                            ConnectionPolicy.fromCode(visibilityResponse?.examinationVisibility)
                        // A null result from fromCode leaves the selection unchanged, yet the
                        // state still becomes SUCCESS.
                        if (connectionPolicy != null) {
                            selectedExamination = connectionPolicy
                            selectedExaminationLive.value = selectedExamination
                        }
                        visibilityState.value = NetworkState.SUCCESS
                    }
                    .onFailure { t ->
                        visibilityState.value = NetworkState.errorFrom(t)
                    }
            }
        }
    }

    fun fetchAdditionalData() {
        // Stops overlapping requests and requests past the last page.
        if (isLastPage || isLoading) {
            return
        }

        viewModelScope.launch {
            isLoading = true

            // Failures are caught and dropped here: fetchResult is not touched, page does not
            // advance, and the next call retries the same page.
            runCatching {
                if (isOwnUser) {
                    meRepository.fetchExaminations(limit = 20, page = page)
                } else {
                    userExaminationsRepository.fetchUserExaminations(username)
                }
            }
                .onSuccess { response ->
                    page++
                    // A page shorter than the requested size is the last one
                    isLastPage = !isOwnUser || response.examinations.size < 20

                    examinations.addAll(response.examinations)
                    examinationsLive.value = examinations.toList()
                }

            // Reached after success or failure, because runCatching catches the exception.
            isLoading = false
        }
    }

    /**
     * isLoading is not checked here, so this call can run while an append is in flight.
     */
    fun initFetch() {
        page = 1
        isLastPage = false
        viewModelScope.launch {
            isLoading = true
            fetchResult.value = Event(NetworkState.LOADING)
            delay(500)

            runCatching {
                if (isOwnUser) {
                    meRepository.fetchExaminations(limit = 20, page = page)
                } else {
                    userExaminationsRepository.fetchUserExaminations(username)
                }
            }
                .onSuccess { response ->
                    page++
                    isLastPage = !isOwnUser || response.examinations.size < 20

                    // The old list is cleared only on success, so a failed refresh keeps it on
                    // screen.
                    examinations.clear()
                    examinations.addAll(response.examinations)
                    examinationsLive.value = examinations.toList()
                    fetchResult.value = Event(NetworkState.SUCCESS)
                }
                .onFailure {
                    fetchResult.value = Event(NetworkState.errorFrom(it))
                }

            isLoading = false
        }
    }

    fun updateVisibility() {
        // Does nothing while either load is in progress.
        if (loadingLiveData.value == true) return

        // No request is sent if the selection still equals the last saved value.
        if (selectedExamination == selectedExaminationLive.value) return

        // A null selection matches no entry and sends a null code.
        val visibility = ConnectionPolicy.values().find { it == selectedExaminationLive.value }?.code
        val newVisibility = ExaminationVisibilityNetwork(visibility)

        viewModelScope.launch {
            visibilityResult.value = Event(NetworkState.LOADING)
            runCatching {
                meRepository.updateExaminationVisibility(newVisibility)
            }
                .onSuccess {
                    // Commits the new value as the saved one, so later calls compare against it.
                    selectedExamination = selectedExaminationLive.value
                    visibilityResult.value = Event(NetworkState.SUCCESS)
                }
                .onFailure { t ->
                    // Roll the selection back to the last saved value
                    selectedExaminationLive.value = selectedExamination
                    visibilityResult.value = Event(NetworkState.errorFrom(t))
                }
        }
    }

    /**
     * Ignores the value it receives and reads both sources directly, giving the same result
     * whichever source changed.
     */
    private class LoadingCombinerFirst(
        private val mediator: MediatorLiveData<Boolean>,
        private val fetchResult: LiveData<Event<NetworkState>>,
        private val visibilityState: LiveData<NetworkState>,
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val fetchResultValue = fetchResult.value
            val visibilityStateValue = visibilityState.value
            mediator.value =
                fetchResultValue?.peekValue() == NetworkState.LOADING || visibilityStateValue == NetworkState.LOADING
        }
    }

    /**
     * Same computation as LoadingCombinerFirst, registered for visibilityState.
     */
    private class LoadingCombinerSecond(
        private val mediator: MediatorLiveData<Boolean>,
        private val fetchResult: LiveData<Event<NetworkState>>,
        private val visibilityState: LiveData<NetworkState>,
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val fetchResultValue = fetchResult.value
            val visibilityStateValue = visibilityState.value
            mediator.value =
                fetchResultValue?.peekValue() == NetworkState.LOADING || visibilityStateValue == NetworkState.LOADING
        }
    }
}
