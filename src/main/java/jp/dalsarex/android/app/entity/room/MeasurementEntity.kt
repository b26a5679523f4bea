/*
 * Room entity for one study-timer measurement in the measurement table: timer state, start time as
 * a string, elapsed seconds, a sec_in_future count and an optional material code.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "measurement")
data class MeasurementEntity(
    @PrimaryKey @ColumnInfo(name = "entity_id") val entityId: Int = 0,
    val state: StudyTimerState,
    @ColumnInfo(name = "start_date_time") val startDateTime: String,
    @ColumnInfo(name = "elapsed_sec") val elapsedSec: Long = 0,
    @ColumnInfo(name = "sec_in_future") val secInFuture: Long = 0,
    @ColumnInfo(name = "material_code") val materialCode: String? = null
) {
    companion object {
        val EMPTY = MeasurementEntity(
            state = StudyTimerState.INIT,
            startDateTime = "",
            elapsedSec = 0,
            secInFuture = 0,
            materialCode = null
        )
    }
}
