package jp.dalsarex.android.app.database.dao;

import h.x;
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
    Object getMeasurement(h.b0.d_2<? super MeasurementEntity> completion);

    /**
     * Returns the entity as stream.
     *
     * @return entity stream
     */
    kotlinx.coroutines.i3.d_2<MeasurementEntity> observeMeasurement();

    /**
     * Writes the measurement information to DB.
     *
     * @param measurement measurement information
     */
    Object saveMeasurement(MeasurementEntity measurement, h.b0.d_2<? super x> completion);
}
