/*
 * Maps study records between Room's offline_study_record table and OfflineStudyRecord objects, one
 * row per record. getAll, insert and delete each wrap their work in a Callable that
 * CoroutinesRoom.execute runs against the shared RoomDatabase and completes through the caller's
 * Continuation. insert and delete reuse the two statement adapters built once in the constructor
 * and run inside an explicit transaction. getAll reads every row and rebuilds entities column by
 * column. The placeholder order in the insert SQL, the bind indexes 1–11 and the constructor
 * argument order in getAll must all stay in the same column order.
 */
package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.entity.room.OfflineStudyRecord;

public final class OfflineStudyRecordDaoImpl implements ListEntryDao {
  private final RoomDatabase database;

  /**
   * Built once per DAO and used only by insert, so the INSERT text and bind logic are not rebuilt
   * per call.
   */
  private final EntityInsertionAdapter<OfflineStudyRecord> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineStudyRecord> deleteAdapter;

  public OfflineStudyRecordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<OfflineStudyRecord>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing. nullif(?, 0) turns an
        // id of 0 into NULL, so an entity with id 0 does not claim key 0, while an entity with id
        // 7 replaces any existing row 7.
        return "INSERT OR REPLACE INTO `offline_study_record` (`id`,`material_code`,`record_datetime`,`duration`,`amount`,`start_position`,`end_position`,`comment`,`connect_with_twitter`,`disable_social_connect`,`post_token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfflineStudyRecord entity) {
        // The id is bound unconditionally; the SQL's nullif handles the 0 case, not this code.
        statement.bindLong(1, entity.getId());
        // Each nullable property is bound as SQL NULL when absent, because the string and long
        // binders take non-null values.
        if (entity.getMaterialCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMaterialCode());
        }
        if (entity.getRecordDatetime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecordDatetime());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(4);
        } else {
          // The Integer is unboxed and widened to long for binding; getAll reads it back with
          // getInt.
          statement.bindLong(4, entity.getDuration());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAmount());
        }
        if (entity.getStartPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStartPosition());
        }
        if (entity.getEndPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndPosition());
        }
        if (entity.getComment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getComment());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; getAll treats any nonzero value as true.
        _tmp = entity.getConnectWithTwitter() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableSocialConnect() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getPostToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPostToken());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<OfflineStudyRecord>(database) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the entity's other properties are ignored and an id
        // with no row deletes nothing.
        return "DELETE FROM `offline_study_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfflineStudyRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  /**
   * Every column is a string, integer or boolean handled inline, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAll(Continuation<? super List<OfflineStudyRecord>> continuation) {
    final String _sql = "select * from offline_study_record";
    // The query has no placeholders, hence an argument count of 0; the pooled statement is
    // released in the finally block below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the query be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OfflineStudyRecord>>() {
      @Override
      public List<OfflineStudyRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop; a missing column
          // throws rather than silently reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final int _cursorIndexOfRecordDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_datetime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfConnectWithTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "connect_with_twitter");
          final int _cursorIndexOfDisableSocialConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_social_connect");
          final int _cursorIndexOfPostToken = CursorUtil.getColumnIndexOrThrow(_cursor, "post_token");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<OfflineStudyRecord> _result = new ArrayList<OfflineStudyRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineStudyRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            final String _tmpRecordDatetime;
            if (_cursor.isNull(_cursorIndexOfRecordDatetime)) {
              _tmpRecordDatetime = null;
            } else {
              _tmpRecordDatetime = _cursor.getString(_cursorIndexOfRecordDatetime);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              // Values bound from Integer on insert fit in an int, so getInt reads them back
              // unchanged; NULL is checked first because getInt would return 0 for it.
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final boolean _tmpConnectWithTwitter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnectWithTwitter);
            // A stored 1 reads back as true and 0 as false, mirroring the 1/0 binding in insert.
            _tmpConnectWithTwitter = _tmp != 0;
            final boolean _tmpDisableSocialConnect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableSocialConnect);
            _tmpDisableSocialConnect = _tmp_1 != 0;
            final String _tmpPostToken;
            if (_cursor.isNull(_cursorIndexOfPostToken)) {
              _tmpPostToken = null;
            } else {
              _tmpPostToken = _cursor.getString(_cursorIndexOfPostToken);
            }
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used by insert.
            _item = new OfflineStudyRecord(_tmpId,_tmpMaterialCode,_tmpRecordDatetime,_tmpDuration,_tmpAmount,_tmpStartPosition,_tmpEndPosition,_tmpComment,_tmpConnectWithTwitter,_tmpDisableSocialConnect,_tmpPostToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled statement returned
          // on every path.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final OfflineStudyRecord entity, Continuation<? super Unit> continuation) {
    // The second argument marks this work as transactional, so it runs on Room's transaction
    // executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        database.beginTransaction();
        try {
          insertAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final OfflineStudyRecord entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted, which this method discards.
          deleteAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
