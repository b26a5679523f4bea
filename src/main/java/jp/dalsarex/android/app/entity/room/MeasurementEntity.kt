package jp.dalsarex.android.app.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "measurement")
data class MeasurementEntity(
    @PrimaryKey val entityId: Int = 0,
    val state: StudyTimerState,
    val startDateTime: String,
    val elapsedSec: Long = 0,
    val secInFuture: Long = 0,
    val materialCode: String? = null
) {
    companion object {
        /**
         * Placeholder in the INIT state with zero elapsed and future seconds and no material code.
         */
        val EMPTY = MeasurementEntity(
            state = StudyTimerState.INIT,
            startDateTime = "",
            elapsedSec = 0,
            secInFuture = 0,
            materialCode = null
        )
    }
}
