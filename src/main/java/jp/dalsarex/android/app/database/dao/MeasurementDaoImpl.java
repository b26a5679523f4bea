/*
 * Stores and reads one timer measurement row in the Room table `measurement`, turning columns into
 * a MeasurementEntity and back. saveMeasurement writes through an INSERT OR REPLACE adapter inside
 * a transaction. getMeasurement is a suspending one-shot read, and observeMeasurement is a Flow
 * that re-runs the same read whenever the table changes. All three share the database handle and
 * one EntityJsonConverter, which turns the timer state into a string on write and back into a
 * StudyTimerState on read. Both reads fetch only the row whose entity_id is 0.
 */
package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.database.EntityJsonConverter;
import jp.dalsarex.android.app.entity.room.MeasurementEntity;
import jp.dalsarex.android.app.entity.room.StudyTimerState;

public final class MeasurementDaoImpl implements MeasurementDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveMeasurement call, so the insert SQL is
   * defined in one place.
   */
  private final EntityInsertionAdapter<MeasurementEntity> __insertionAdapterOfMeasurementEntity;

  /**
   * The same instance serves bind and both read paths, so state strings are written and parsed by
   * one converter.
   */
  private final EntityJsonConverter __entityJsonConverter = new EntityJsonConverter();

  public MeasurementDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfMeasurementEntity = new EntityInsertionAdapter<MeasurementEntity>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, saving a row whose key already exists overwrites it instead of
        // failing. Placeholders 1 to 6 follow this column list, so the bindings in bind must keep the
        // same order.
        return "INSERT OR REPLACE INTO `measurement` (`entity_id`,`state`,`start_date_time`,`elapsed_sec`,`sec_in_future`,`material_code`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeasurementEntity entity) {
        // The id is bound exactly as given. The reads match only entity_id=0, so a row saved under
        // any other id is never returned by getMeasurement or observeMeasurement.
        statement.bindLong(1, entity.getEntityId());
        final String _tmp;
        // State is stored as the converter's string. A null result is bound as SQL NULL rather
        // than passed to bindString.
        _tmp = __entityJsonConverter.loadStatusToString(entity.getState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The start time is stored as text. A null start time becomes SQL NULL, and the read paths
        // map NULL back to null.
        if (entity.getStartDateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartDateTime());
        }
        // Elapsed and future seconds are primitive longs, so they are always bound and need no
        // null branch.
        statement.bindLong(4, entity.getElapsedSec());
        statement.bindLong(5, entity.getSecInFuture());
        if (entity.getMaterialCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMaterialCode());
        }
      }
    };
  }

  /**
   * No Room-registered type converters are required, because EntityJsonConverter is created
   * directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getMeasurement(Continuation<? super MeasurementEntity> completion) {
    // The id is fixed in the SQL text, so the statement is acquired with zero bind arguments.
    final String _sql = "SELECT * FROM measurement WHERE entity_id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MeasurementEntity>() {
      @Override
      public MeasurementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws instead of reading the wrong index.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
          final int _cursorIndexOfElapsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_sec");
          final int _cursorIndexOfSecInFuture = CursorUtil.getColumnIndexOrThrow(_cursor, "sec_in_future");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final MeasurementEntity _result;
          // Only the first row is read. If no row has entity_id 0, the suspending call completes
          // with null.
          if(_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final StudyTimerState _tmpState;
            final String _tmp;
            // A NULL state is passed to parseLoadStatus as null, so the converter decides what a
            // missing state becomes.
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
            // The constructor arguments follow the entity's field order: id, state, start time,
            // elapsed, future seconds, material code.
            _result = new MeasurementEntity(_tmpEntityId,_tmpState,_tmpStartDateTime,_tmpElapsedSec,_tmpSecInFuture,_tmpMaterialCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so the pooled statement
          // goes back even when reading throws. This statement serves a single call, unlike the
          // one in observeMeasurement.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  @Override
  public Object saveMeasurement(final MeasurementEntity measurement,
      Continuation<? super Unit> completion) {
    // The true flag marks this block as a write run in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction() sits in finally so it runs whether or not the insert throws. setTransactionSuccessful() is reached only
        // after the insert succeeded.
        __db.beginTransaction();
        try {
          // The insert goes through bind above. A row whose entity_id already exists is replaced,
          // so repeated saves with id 0 keep a single row.
          __insertionAdapterOfMeasurementEntity.insert(measurement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Flow<MeasurementEntity> observeMeasurement() {
    final String _sql = "SELECT * FROM measurement WHERE entity_id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this callable once on collection and again each time the "measurement" table is
    // invalidated, for example after saveMeasurement commits. Each run emits the current row, or
    // null when none exists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"measurement"}, new Callable<MeasurementEntity>() {
      @Override
      public MeasurementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
          final int _cursorIndexOfElapsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed_sec");
          final int _cursorIndexOfSecInFuture = CursorUtil.getColumnIndexOrThrow(_cursor, "sec_in_future");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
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
            // A NULL state column is passed as null here, the same as in getMeasurement.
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
          // Only the cursor is closed here. The statement must stay usable for the next re-run of
          // the query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release() is deferred to finalize because every call of this callable reuses the same
        // statement.
        _statement.release();
      }
    });
  }
}
