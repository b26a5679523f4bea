/*
 * Maps SubscriptionSku rows of subscription_skus, which hold only a productId, to and from SQLite
 * through Room. The constructor builds an insert adapter, an update adapter and a shared DELETE
 * once against the given RoomDatabase. Each write method then runs one of them inside a
 * transaction on Room's transaction executor, so a list is written as a whole or rolled back.
 * getAll reads through a pooled query object that goes back to the pool once the cursor is closed.
 * refreshAll runs the body SubscriptionSkuDao defines for it inside withTransaction, so any calls
 * it makes back into this DAO join one transaction.
 */
package jp.dalsarex.android.app.billing.repository.localdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.billing.entity.SubscriptionSku;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the subscription_skus rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionSkuDao_Impl implements SubscriptionSkuDao {
  // Every adapter and statement below is bound to this database, and each method opens and closes
  // its transactions on it.
  private final RoomDatabase __db;

  // Reused by every insertAll call; it binds one productId per row.
  private final EntityInsertionAdapter<SubscriptionSku> __insertionAdapterOfSubscriptionSku;

  private final EntityDeletionOrUpdateAdapter<SubscriptionSku> __updateAdapterOfSubscriptionSku;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionSkuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionSku = new EntityInsertionAdapter<SubscriptionSku>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row that breaks a constraint makes the statement throw, which skips
        // setTransactionSuccessful in insertAll and so rolls back the rows of the same list
        // inserted before it.
        return "INSERT OR ABORT INTO `subscription_skus` (`productId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionSku value) {
        // A null productId is bound as SQL NULL, since bindString does not accept null.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
      }
    };
    this.__updateAdapterOfSubscriptionSku = new EntityDeletionOrUpdateAdapter<SubscriptionSku>(__db) {
      @Override
      public String createQuery() {
        // The same productId fills both the new value and the WHERE key, so an update matches only
        // a row whose productId already equals it and leaves its key as it was; an entity with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `subscription_skus` SET `productId` = ? WHERE `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionSku value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        // Second placeholder is the WHERE key; a null key gives productId = NULL, which matches no
        // row.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    // One compiled DELETE shared across deleteAll calls; acquire hands it out and release takes it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_skus";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SubscriptionSku> skus, final Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction executor; the Object returned is either Unit or
    // the coroutine suspension marker, as for any suspend function called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any row throws, the finally block's endTransaction rolls all of them back because
        // setTransactionSuccessful was never reached; an empty list inserts nothing and commits an
        // empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscriptionSku.insert(skus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<SubscriptionSku> skus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per element; the count of changed rows it returns is dropped.
          __updateAdapterOfSubscriptionSku.handleMultiple(skus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object refreshAll(final List<SubscriptionSku> skus, final Continuation<? super Unit> continuation) {
    // Runs SubscriptionSkuDao's own refreshAll body, reached through DefaultImpls, inside
    // withTransaction, so whatever it writes through this DAO commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> SubscriptionSkuDao.DefaultImpls.refreshAll(SubscriptionSkuDao_Impl.this, skus, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is not handed to another caller while this one uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<SubscriptionSku>> continuation) {
    final String _sql = "SELECT * FROM subscription_skus";
    // Pooled query with no bind arguments; it must be released exactly once, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubscriptionSku>>() {
      @Override
      public List<SubscriptionSku> call() throws Exception {
        // false: a plain read on Room's query executor, with no transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks the column up by name and throws if it is absent, so a schema mismatch fails
          // here instead of reading a wrong index.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // getCount presizes the list; an empty table gives an empty list, not null.
          final List<SubscriptionSku> _result = new ArrayList<SubscriptionSku>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubscriptionSku _item;
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item = new SubscriptionSku(_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: none of the mapped columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
