/*
 * Stores one stopwatch-or-countdown measurement record through MeasurementDao and turns it into
 * live flows. Every action reads the stored record, falling back to EMPTY, copies it with a new
 * state and saves it. The DAO's observe flow then emits again, which restarts the private clock
 * and recomputes elapsedTime. Time is split between elapsedSec, the seconds from earlier run
 * segments, and startDateTime, the start of the current segment. The finish methods reset the
 * record to EMPTY and return clamped seconds.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.database.dao.BookshelfDao
import jp.dalsarex.android.app.database.dao.MeasurementDao
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.MeasurementEntity
import jp.dalsarex.android.app.entity.room.StudyTimerState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import java.time.Duration
import java.time.OffsetDateTime

class MeasurementRepository(
    private val measurementDao: MeasurementDao,
    private val materialDao: BookshelfDao
) {
    /**
     * A missing row becomes EMPTY, so nothing downstream has to handle a null measurement.
     */
    val measurementFlow: Flow<MeasurementEntity> = measurementDao.observeMeasurement().map {
        it ?: MeasurementEntity.EMPTY
    }
    /**
     * The material is looked up again on every measurement emission; a null or empty code gives
     * null without a query.
     */
    val materialFlow: Flow<BookshelfMaterial?> = measurementFlow.map {
        val materialCode = it.materialCode
        if (materialCode.isNullOrEmpty()) {
            null
        } else {
            materialDao.getMaterialByCode(materialCode)
        }
    }

    // Emits the current time every 500 ms while a stopwatch or timer runs; ends the timer once its time is up.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val clock: Flow<OffsetDateTime> = measurementFlow.transformLatest { measurement ->
        emit(OffsetDateTime.now())
        // Because of transformLatest, a new measurement cancels the running loop, so stopping,
        // resetting or finishing ends the ticking.
        when (measurement.state) {
            StudyTimerState.STOPWATCH_RUN -> {
                while (true) {
                    delay(500)
                    emit(OffsetDateTime.now())
                }
            }
            StudyTimerState.TIMER_RUN -> {
                while (true) {
                    delay(500)
                    val current = OffsetDateTime.now()
                    emit(OffsetDateTime.now())
                    // The timer ends when its run seconds reach the target. Example: secInFuture
                    // 600, elapsedSec 300 from before a pause, restarted 300 s ago gives 300 + 300
                    // >= 600, so TIMER_END is saved.
                    if (measurement.secInFuture <= measurement.elapsedSecSinceStarted(current) + measurement.elapsedSec) {
                        endTimer()
                        break
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Combines the latest measurement with the latest clock tick, so the value updates on either a
     * state change or a tick; a stopwatch counts up and a timer counts down the remaining seconds.
     */
    val elapsedTime: Flow<Long> = measurementFlow.combine(
        flow = clock,
        transform = { measurement, event ->
            when (measurement.state) {
                StudyTimerState.INIT, StudyTimerState.TIMER_END -> 0L
                StudyTimerState.STOPWATCH_RUN -> {
                    measurement.elapsedSecSinceStarted(event) + measurement.elapsedSec
                }
                StudyTimerState.STOPWATCH_STOP -> measurement.elapsedSec
                // Example: secInFuture 600, elapsedSec 120, current segment 100 s gives 380; the
                // value is clamped so it cannot go below 0 between the last tick and the TIMER_END
                // write.
                StudyTimerState.TIMER_RUN -> {
                    (measurement.secInFuture -
                            measurement.elapsedSecSinceStarted(event) -
                            measurement.elapsedSec).coerceAtLeast(0L)
                }
                StudyTimerState.TIMER_STOP -> {
                    (measurement.secInFuture - measurement.elapsedSec).coerceAtLeast(0L)
                }
            }
        }
    )

    /**
     * Reads the stored record again instead of using the clock's captured copy, so only the state
     * changes and the other fields keep their saved values.
     */
    private suspend fun endTimer() {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.TIMER_END
            )
        )
    }

    // Limits a measured duration to the range 0..86340 seconds.
    private fun coerceMeasuredSec(sec: Long): Long {
        return sec.coerceIn(0L, 86399L - 59L)
    }

    /**
     * The existing elapsedSec is kept, so starting from a stopped stopwatch adds a new segment to
     * the earlier time.
     */
    suspend fun startStopwatch(materialCode: String?) {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.STOPWATCH_RUN,
                startDateTime = now.toString(),
                materialCode = materialCode
            )
        )
    }

    /**
     * Resumes a paused timer: secInFuture, elapsedSec and materialCode are kept, and only a new
     * segment start is recorded.
     */
    suspend fun restartTimer() {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.TIMER_RUN,
                startDateTime = now.toString()
            )
        )
    }

    /**
     * elapsedSec is not reset here, so any seconds already stored count against the new target.
     */
    suspend fun startTimer(
        secInFuture: Long,
        materialCode: String?
    ) {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.TIMER_RUN,
                startDateTime = now.toString(),
                secInFuture = secInFuture,
                materialCode = materialCode
            )
        )
    }

    /**
     * Adds the current segment to elapsedSec. Example: elapsedSec 90, started 30 s ago gives 120.
     */
    suspend fun stopStopwatch() {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.STOPWATCH_STOP,
                elapsedSec = measurementEntity.elapsedSecSinceStarted(now) + measurementEntity.elapsedSec
            )
        )
    }

    /**
     * As with the stopwatch, elapsedSec stores seconds already run, not seconds remaining;
     * elapsedTime subtracts it from secInFuture.
     */
    suspend fun stopTimer() {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.TIMER_STOP,
                elapsedSec = measurementEntity.elapsedSecSinceStarted(now) + measurementEntity.elapsedSec
            )
        )
    }

    /**
     * Zeroes the accumulated time and leaves the stopwatch stopped rather than running.
     */
    suspend fun resetStopwatch() {
        val measurementEntity = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        val now = OffsetDateTime.now()
        measurementDao.saveMeasurement(
            measurementEntity.copy(
                state = StudyTimerState.STOPWATCH_STOP,
                startDateTime = now.toString(),
                elapsedSec = 0L
            )
        )
    }

    /**
     * The record is reset before the result is computed, but the result uses the copy read
     * beforehand. A running stopwatch counts up to now, a stopped one uses its stored total, and
     * any timer state gives 0.
     */
    suspend fun finishStopwatch(): Long {
        val measurement = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        measurementDao.saveMeasurement(MeasurementEntity.EMPTY)
        return coerceMeasuredSec(
            when (measurement.state) {
                StudyTimerState.STOPWATCH_RUN -> {
                    val now = OffsetDateTime.now()
                    measurement.elapsedSecSinceStarted(now) + measurement.elapsedSec
                }
                StudyTimerState.STOPWATCH_STOP -> measurement.elapsedSec
                else -> 0L
            }
        )
    }

    /**
     * An ended timer reports its full target; a running or paused timer reports the seconds
     * actually run, not those remaining; stopwatch states give 0.
     */
    suspend fun finishTimer(): Long {
        val measurement = measurementDao.getMeasurement() ?: MeasurementEntity.EMPTY
        measurementDao.saveMeasurement(MeasurementEntity.EMPTY)
        return coerceMeasuredSec(
            when (measurement.state) {
                StudyTimerState.TIMER_END -> measurement.secInFuture
                StudyTimerState.TIMER_RUN -> {
                    val now = OffsetDateTime.now()
                    measurement.elapsedSecSinceStarted(now) + measurement.elapsedSec
                }
                StudyTimerState.TIMER_STOP -> measurement.elapsedSec
                else -> 0L
            }
        )
    }

    /**
     * Takes one value from measurementFlow and treats any state other than INIT as a measurement
     * in progress.
     */
    suspend fun isMeasurement(): Boolean {
        return measurementFlow.first().run {
            state != StudyTimerState.INIT
        }
    }
}

/**
 * Whole seconds from the stored start time to [now]; 0 while no start time is stored.
 */
private fun MeasurementEntity.elapsedSecSinceStarted(now: OffsetDateTime): Long =
    if (startDateTime.isEmpty()) 0L else Duration.between(OffsetDateTime.parse(startDateTime), now).seconds
