/*
 * Drives the study timer and stopwatch screens from the measurement repository. Every displayed
 * flag and text is derived from the repository's measurement and elapsed-time flows, so the UI
 * follows state changes the repository makes. Button handlers read the current state once, then
 * start the foreground measurement service and call the matching repository operation; both finish
 * paths post the returned duration through timerFinishEvent.
 */
package jp.dalsarex.android.app.ui.record.time

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.room.StudyTimerMode
import jp.dalsarex.android.app.entity.room.StudyTimerState
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.ui.common.util.setIfDifferent
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.record.service.MeasurementService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StopwatchViewModel(
    private val context: Context,
    private val repository: MeasurementRepository
) : ViewModel() {

    /**
     * The same intent is used to start and to stop the service, so both calls target one service.
     */
    private val serviceIntent = MeasurementService.createIntent(context)

    /**
     * Countdown length in seconds; it stays 0 until setMaterialCodeFor runs, and startTimer
     * receives it unchanged.
     */
    private var timerDuration: Long = 0

    var materialCode: String? = null

    val timerState: LiveData<StudyTimerState> =
        repository.measurementFlow.map { it.state }.asLiveData()

    /**
     * True only for the two running states; init and stopped states map to false.
     */
    val isRunning = timerState.map {
        it == StudyTimerState.TIMER_RUN || it == StudyTimerState.STOPWATCH_RUN
    }

    val isTimer = timerState.map { it.mode == StudyTimerMode.TIMER }

    val isStopwatch = timerState.map { it.mode == StudyTimerMode.STOPWATCH }

    val isStopwatchStopped = timerState.map { it == StudyTimerState.STOPWATCH_STOP }

    val elapsedText = repository.elapsedTime.map { TimeFormatter.formatDuration(it) }.asLiveData()

    // 計測終了

    val timerFinishEvent = MutableLiveData<Event<Long>>()

    // タイマー

    private val timerSeconds = MutableLiveData(timerDuration)

    /**
     * In timer mode this follows the repository's elapsed time; in any other mode it shows the
     * configured duration held in timerSeconds.
     */
    private val elapsedTime = isTimer.switchMap { isTimer ->
        if (isTimer) {
            repository.elapsedTime.asLiveData()
        } else {
            timerSeconds
        }
    }

    val elapsedTimeText = elapsedTime.map { TimeFormatter.formatDuration(it) }

    val isElapsedPositive = elapsedTime.map { it > 0L }

    val timerCompleteEvent = MutableLiveData<Event<Long>>()

    fun setMaterialCodeFor(hours: Int, minutes: Int) {
        // Converts to seconds, e.g. 1 h 30 min gives 3600 + 1800 = 5400; the Long factors keep
        // large hour counts from overflowing Int.
        val duration = hours * 60L * 60L + minutes * 60L
        timerDuration = duration
        timerSeconds.setIfDifferent(duration)
    }

    fun onTimerMainButton() {
        viewModelScope.launch {
            // INIT starts, TIMER_RUN pauses, TIMER_STOP resumes, and any other state is ignored.
            when (repository.measurementFlow.first().state) {
                StudyTimerState.INIT -> {
                    ContextCompat.startForegroundService(context, serviceIntent)
                    repository.startTimer(timerDuration, materialCode)
                }
                StudyTimerState.TIMER_RUN -> repository.stopTimer()
                StudyTimerState.TIMER_STOP -> repository.restartTimer()
                else -> Unit
            }
        }
    }

    fun onFinishTimer() {
        viewModelScope.launch {
            val duration = repository.finishTimer()
            timerFinishEvent.value = Event(duration)
        }
        // Runs as soon as the coroutine is launched, without waiting for finishTimer to return.
        context.stopService(serviceIntent)
    }

    fun onTimerComplete() {
        // Posts the configured duration rather than a measured one.
        timerCompleteEvent.value = Event(timerDuration)
    }

    fun onStopwatchFinish() {
        viewModelScope.launch {
            val duration = repository.finishStopwatch()
            timerFinishEvent.value = Event(duration)
        }
        context.stopService(serviceIntent)
    }

    fun onStopwatchMainButton() {
        viewModelScope.launch {
            when (repository.measurementFlow.first().state) {
                StudyTimerState.STOPWATCH_RUN -> repository.stopStopwatch()
                // A stopped stopwatch resumes through the same path as a fresh start, so the
                // service start is issued again.
                StudyTimerState.INIT, StudyTimerState.STOPWATCH_STOP -> {
                    ContextCompat.startForegroundService(context, serviceIntent)
                    repository.startStopwatch(materialCode)
                }
                else -> Unit
            }
        }
    }

    fun onStopwatchReset() {
        viewModelScope.launch {
            repository.resetStopwatch()
        }
    }
}
