package jp.dalsarex.android.app.database.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import jp.dalsarex.android.app.entity.room.MeasurementEntity;

/**
 * Dao for measured study time.
 */
public interface MeasurementDao {
    /**
     * Returns the entity.
     *
     * @return entity
     */
    Object getMeasurement(Continuation<? super MeasurementEntity> completion);

    /**
     * Returns the entity as stream.
     *
     * @return entity stream
     */
    Flow<MeasurementEntity> observeMeasurement();

    /**
     * Writes the measurement information to DB.
     *
     * @param measurement measurement information
     */
    Object saveMeasurement(MeasurementEntity measurement, Continuation<? super Unit> completion);
}
