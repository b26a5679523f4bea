package jp.dalsarex.android.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.dalsarex.android.app.entity.room.MeasurementEntity
import kotlinx.coroutines.flow.Flow

/**
 * Dao for measured study time.
 */
@Dao
interface MeasurementDao {
    /**
     * Returns the entity.
     *
     * @return entity
     */
    @Query("SELECT * FROM measurement WHERE entity_id=0")
    suspend fun getMeasurement(): MeasurementEntity?

    /**
     * Returns the entity as stream.
     *
     * @return entity stream
     */
    @Query("SELECT * FROM measurement WHERE entity_id=0")
    fun observeMeasurement(): Flow<MeasurementEntity?>

    /**
     * Writes the measurement information to DB.
     *
     * @param measurement measurement information
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMeasurement(measurement: MeasurementEntity)
}
