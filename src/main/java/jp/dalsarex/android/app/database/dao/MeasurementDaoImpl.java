package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.b0;
import androidx.room.f1.b_2;
import androidx.room.f1.c_2;
import androidx.room.g0;
import androidx.room.s0;
import androidx.room.w0;

import c.x.a.f_2;

import h.x;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.database.EntityJsonConverter;
import jp.dalsarex.android.app.entity.room.MeasurementEntity;
import jp.dalsarex.android.app.entity.room.StudyTimerState;

/**
 * Reads and writes the measurement row whose entity_id is 0. Both queries fetch only that row, so
 * a saved entity with any other id is never returned by them.
 */
public final class MeasurementDaoImpl implements MeasurementDao {
  private final s0 __db;

  private final g0<MeasurementEntity> __insertionAdapterOfMeasurementEntity;

  private final EntityJsonConverter __entityJsonConverter = new EntityJsonConverter();

  public MeasurementDaoImpl(final s0 database) {
    this.__db = database;
    this.__insertionAdapterOfMeasurementEntity = new g0<MeasurementEntity>(database) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, saving a row whose key already exists overwrites it instead of
        // failing. Placeholders 1 to 6 follow this column list, so the bindings in g must keep the
        // same order.
        return "INSERT OR REPLACE INTO `measurement` (`entity_id`,`state`,`start_date_time`,`elapsed_sec`,`sec_in_future`,`material_code`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, MeasurementEntity entity) {
        // The reads below only find the row when this id is 0.
        statement.L(1, entity.getEntityId());
        final String _tmp;
        // State is stored as the converter's string. A null result is bound as SQL NULL rather
        // than passed to t.
        _tmp = __entityJsonConverter.loadStatusToString(entity.getState());
        if (_tmp == null) {
          statement.m0(2);
        } else {
          statement.t(2, _tmp);
        }
        // Start date and material code are nullable columns, so null values are bound as NULL
        // explicitly.
        if (entity.getStartDateTime() == null) {
          statement.m0(3);
        } else {
          statement.t(3, entity.getStartDateTime());
        }
        statement.L(4, entity.getElapsedSec());
        statement.L(5, entity.getSecInFuture());
        if (entity.getMaterialCode() == null) {
          statement.m0(6);
        } else {
          statement.t(6, entity.getMaterialCode());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getMeasurement(h.b0.d_2<? super MeasurementEntity> completion) {
    // If no row has entity_id 0, moveToFirst fails and the completion receives null, not an
    // exception.
    final String _sql = "SELECT * FROM measurement WHERE entity_id=0";
    final w0 _statement = w0.f(_sql, 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return b0.b(__db, false, _cancellationSignal, new Callable<MeasurementEntity>() {
      @Override
      public MeasurementEntity call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = b_2.e(_cursor, "entity_id");
          final int _cursorIndexOfState = b_2.e(_cursor, "state");
          final int _cursorIndexOfStartDateTime = b_2.e(_cursor, "start_date_time");
          final int _cursorIndexOfElapsedSec = b_2.e(_cursor, "elapsed_sec");
          final int _cursorIndexOfSecInFuture = b_2.e(_cursor, "sec_in_future");
          final int _cursorIndexOfMaterialCode = b_2.e(_cursor, "material_code");
          final MeasurementEntity _result;
          // Only the first row is mapped; the id filter leaves at most the one row with id 0
          // unless the table has duplicates.
          if(_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final StudyTimerState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __entityJsonConverter.parseLoadStatus(_tmp);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final long _tmpElapsedSec;
            _tmpElapsedSec = _cursor.getLong(_cursorIndexOfElapsedSec);
            final long _tmpSecInFuture;
            _tmpSecInFuture = _cursor.getLong(_cursorIndexOfSecInFuture);
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            _result = new MeasurementEntity(_tmpEntityId,_tmpState,_tmpStartDateTime,_tmpElapsedSec,_tmpSecInFuture,_tmpMaterialCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, completion);
  }

  @Override
  public Object saveMeasurement(final MeasurementEntity measurement,
      h.b0.d_2<? super x> completion) {
    return b0.c(__db, true, new Callable<x>() {
      @Override
      public x call() throws Exception {
        // h() sits in finally so it runs whether or not the insert throws. D() is reached only
        // after the insert succeeded.
        __db.c();
        try {
          __insertionAdapterOfMeasurementEntity.i(measurement);
          __db.D();
          return x.a;
        } finally {
          __db.h();
        }
      }
    }, completion);
  }

  @Override
  public kotlinx.coroutines.i3.d_2<MeasurementEntity> observeMeasurement() {
    // Same query as getMeasurement; each emitted value is null while no row with id 0 exists.
    final String _sql = "SELECT * FROM measurement WHERE entity_id=0";
    final w0 _statement = w0.f(_sql, 0);
    return b0.a(__db, false, new String[]{"measurement"}, new Callable<MeasurementEntity>() {
      @Override
      public MeasurementEntity call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = b_2.e(_cursor, "entity_id");
          final int _cursorIndexOfState = b_2.e(_cursor, "state");
          final int _cursorIndexOfStartDateTime = b_2.e(_cursor, "start_date_time");
          final int _cursorIndexOfElapsedSec = b_2.e(_cursor, "elapsed_sec");
          final int _cursorIndexOfSecInFuture = b_2.e(_cursor, "sec_in_future");
          final int _cursorIndexOfMaterialCode = b_2.e(_cursor, "material_code");
          final MeasurementEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final StudyTimerState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __entityJsonConverter.parseLoadStatus(_tmp);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final long _tmpElapsedSec;
            _tmpElapsedSec = _cursor.getLong(_cursorIndexOfElapsedSec);
            final long _tmpSecInFuture;
            _tmpSecInFuture = _cursor.getLong(_cursorIndexOfSecInFuture);
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            _result = new MeasurementEntity(_tmpEntityId,_tmpState,_tmpStartDateTime,_tmpElapsedSec,_tmpSecInFuture,_tmpMaterialCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per call; the shared statement is kept for later calls of
          // this callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // r() is deferred to finalize because every call of this callable reuses the same
        // statement.
        _statement.r();
      }
    });
  }
}
