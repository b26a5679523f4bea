/*
 * Loads the index of countdown events from the repository. It publishes the whole response, a
 * loading flag and failure events as LiveData, and keeps its own copy of the countdown list. The
 * limit checks read that copy, so their answers reflect only the latest successful fetch. Before
 * any fetch succeeds the copy is empty, and both checks then allow adding.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.response.CountdownEventsIndexResponse
import jp.dalsarex.android.app.repository.CountdownRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventCountdownViewModel(
    private val repository: CountdownRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Replaced as a whole on each success and left unchanged on failure, so the checks keep using
     * the previous list.
     */
    private val countdowns: MutableList<EventCountdown> = ArrayList()

    private val countdownsResponse: MutableLiveData<CountdownEventsIndexResponse> =
        MutableLiveData()
    val countdownsResponseLiveData: MutableLiveData<CountdownEventsIndexResponse>
        get() = countdownsResponse

    private val errorEvent = MutableLiveData<Lazy<FailureStatus>>()
    val errorLiveData: MutableLiveData<Lazy<FailureStatus>>
        get() = errorEvent

    /**
     * Starts false and turns true only once fetchCountdowns runs.
     */
    private val loading = MutableLiveData(false)
    val loadingLiveData: MutableLiveData<Boolean>
        get() = loading

    fun fetchCountdowns() {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                @Suppress("MagicNumber")
                delay(1000)
                repository.fetchEventIndex()
            }.fold(
                onSuccess = { response ->
                    countdowns.clear()
                    countdowns.addAll(response.countdownEvents)
                    countdownsResponse.value = response
                },
                onFailure = {
                    errorEvent.value = Lazy(FailureStatus(it))
                }
            )
            loading.value = false
        }
    }

    /**
     * A free user may add while fewer than 3 exist. With 2 the check returns true; with 3 it is
     * false, so the answer comes from isPremiumUser.
     */
    fun canAddCountdown(): Boolean {
        return countdowns.size < 3 || preferencesRepository.isPremiumUser()
    }

    /**
     * This cap applies whether or not the user is premium: with 29 countdowns it returns true,
     * with 30 it returns false.
     */
    fun canAddMoreCountdowns(): Boolean {
        @Suppress("MagicNumber")
        return countdowns.size < 30
    }

    /**
     * Stores the given string unchanged, so the caller decides the date and its format.
     */
    fun confirmEventCountdownDate(date: String) {
        viewModelScope.launch {
            preferencesRepository.setEventCountdownDateConfirmed(date)
        }
    }
}
