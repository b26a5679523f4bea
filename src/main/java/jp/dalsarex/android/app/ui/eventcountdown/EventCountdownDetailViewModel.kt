/*
 * Loads one event countdown by its id from the countdown repository. It exposes the result, a
 * loading flag and failure events as LiveData for a screen to observe. It can also delete that
 * same countdown.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.repository.CountdownRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class EventCountdownDetailViewModel(
    private val eventCountdownId: Long,
    private val repository: CountdownRepository
) : ViewModel() {

    interface Factory {
        fun create(id: Long): EventCountdownDetailViewModel
    }

    /**
     * Starts true, so an observer sees a loading state even before fetchData first runs.
     */
    private val loading = MutableLiveData(true)
    val loadingLiveData: MutableLiveData<Boolean>
        get() = loading

    private val countdown = MutableLiveData<EventCountdown>()
    val countdownLiveData: MutableLiveData<EventCountdown>
        get() = countdown

    /**
     * Each failure posts a new Lazy wrapping a FailureStatus built from the thrown exception.
     */
    private val errorEvent = MutableLiveData<Lazy<FailureStatus>>()
    val errorLiveData: MutableLiveData<Lazy<FailureStatus>>
        get() = errorEvent

    /**
     * This is a suspend function, so callers need a coroutine. It changes none of the LiveData
     * fields, so observers learn nothing from a delete.
     */
    suspend fun deleteCountdown() {
        repository.deleteEvent(eventCountdownId)
    }

    fun fetchData() {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                repository.getEvent(eventCountdownId)
            }.fold(
                onSuccess = {
                    countdown.value = it
                },
                onFailure = {
                    errorEvent.value = Lazy(FailureStatus(it))
                }
            )
            // Cleared after either branch of the fold, so the flag drops back to false whether the
            // load succeeded or failed.
            loading.value = false
        }
    }
}
