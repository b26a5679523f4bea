/*
 * Writes SubscriptionStatus rows of subscription_statuses through Room: list insert, list update,
 * delete-all and a transactional refresh, with no read method here. The constructor builds two
 * adapters and one shared DELETE once; each write runs one of them inside a transaction on Room's
 * transaction executor, so a whole list commits or rolls back together. Booleans are stored as 1
 * or 0, and primaryKey is the column updates match on.
 */
package jp.dalsarex.android.app.billing.repository.localdb.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.billing.entity.SubscriptionStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the subscription_statuses rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionStatusDao_Impl implements SubscriptionStatusDao {
  private final RoomDatabase __db;

  // Binds five columns per row and is reused by every insertAll call.
  private final EntityInsertionAdapter<SubscriptionStatus> __insertionAdapterOfSubscriptionStatus;

  private final EntityDeletionOrUpdateAdapter<SubscriptionStatus> __updateAdapterOfSubscriptionStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionStatus = new EntityInsertionAdapter<SubscriptionStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a primaryKey of 0 as NULL and any other key unchanged, e.g. 0 becomes
        // NULL while 42 stays 42; with OR ABORT a clash on a constraint throws and rolls back the
        // whole list.
        return "INSERT OR ABORT INTO `subscription_statuses` (`primaryKey`,`sku`,`subAlreadyOwned`,`purchaseToken`,`isEntitlementActive`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionStatus value) {
        // The key is bound as a long even when it is 0; the nullif in the SQL performs the
        // 0-to-NULL step.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        // subAlreadyOwned is stored as 1 for true and 0 for false.
        final int _tmp = value.getSubAlreadyOwned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseToken());
        }
        // isEntitlementActive uses the same 1/0 encoding.
        final int _tmp_1 = value.isEntitlementActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfSubscriptionStatus = new EntityDeletionOrUpdateAdapter<SubscriptionStatus>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all five columns of the row whose primaryKey matches; the key is written back
        // from the same field, so the row keeps its key.
        return "UPDATE OR ABORT `subscription_statuses` SET `primaryKey` = ?,`sku` = ?,`subAlreadyOwned` = ?,`purchaseToken` = ?,`isEntitlementActive` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionStatus value) {
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        final int _tmp = value.getSubAlreadyOwned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseToken());
        }
        final int _tmp_1 = value.isEntitlementActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Sixth placeholder is the WHERE key, the same value as the first; an entity whose key
        // matches no row changes nothing and raises no error.
        stmt.bindLong(6, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_statuses";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SubscriptionStatus> subscriptionSKus, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An exception on any row skips setTransactionSuccessful, so endTransaction rolls back
          // the rows inserted before it.
          __insertionAdapterOfSubscriptionStatus.insert(subscriptionSKus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<SubscriptionStatus> subscriptionSkuStatuses, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One UPDATE per element; the returned count of changed rows is not used.
          __updateAdapterOfSubscriptionStatus.handleMultiple(subscriptionSkuStatuses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object refreshAll(final List<SubscriptionStatus> subscriptionSkuStatuses, final Continuation<? super Unit> continuation) {
    // Executes the refreshAll body SubscriptionStatusDao supplies through DefaultImpls within
    // withTransaction, so its writes through this DAO share one transaction.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> SubscriptionStatusDao.DefaultImpls.refreshAll(SubscriptionStatusDao_Impl.this, subscriptionSkuStatuses, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken from the shared statement before beginTransaction and given back after
        // endTransaction, even when the delete throws.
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

  // Empty: these columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
