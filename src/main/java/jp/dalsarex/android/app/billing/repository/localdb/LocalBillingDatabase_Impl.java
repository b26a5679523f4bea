/*
 * Room database implementation for the billing cache. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens the subscription_skus and
 * subscription_statuses tables, then builds the SQLite helper from the configuration. The
 * invalidation tracker covers both tables, and clearAllTables empties both in one transaction. The
 * DAO getters build their implementations lazily under double-checked locking on this object.
 */
package jp.dalsarex.android.app.billing.repository.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao_Impl;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao_Impl;

/**
 * Holds the SQLite schema of the two billing tables. Each object hands out at most one instance of
 * each DAO implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  // volatile, so a DAO assigned inside the synchronized block is seen fully built by threads that
  // read it in the unlocked first check.
  private volatile SubscriptionSkuDao _subscriptionSkuDao;

  private volatile SubscriptionStatusDao _subscriptionStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The identity hash inserted into room_master_table in createAllTables is
    // repeated after the delegate, and RoomOpenHelper compares the stored one against it on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // productId is the TEXT primary key, so a second row with an existing product id conflicts
        // instead of being added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_skus` (`productId` TEXT NOT NULL, PRIMARY KEY(`productId`))");
        // primaryKey is AUTOINCREMENT, so SQLite assigns ids and does not reuse them after
        // deletion. sku and purchaseToken may be null, while subAlreadyOwned and
        // isEntitlementActive are NOT NULL INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_statuses` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku` TEXT, `subAlreadyOwned` INTEGER NOT NULL, `purchaseToken` TEXT, `isEntitlementActive` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the schema's identity hash, even if
        // createAllTables runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca705eb663b4d4fcdc9f79d2c8777135')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. Registered callbacks are then told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `subscription_skus`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_statuses`");
        // mCallbacks may be null, so each callback loop in this delegate checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker initialized before the
        // callbacks run, so the callbacks already see a working tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration. This schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected table shape from the entity definitions and compares it with
      // TableInfo.read of the live database. The first table that differs returns a failed result
      // carrying both shapes, so Room does not open a mismatched schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSubscriptionSkus = new HashMap<String, TableInfo.Column>(1);
        // Arguments are the name, the type, not-null, the primary key position (1 for the first
        // key column, 0 when not in the key), and no default value.
        _columnsSubscriptionSkus.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionSkus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionSkus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionSkus = new TableInfo("subscription_skus", _columnsSubscriptionSkus, _foreignKeysSubscriptionSkus, _indicesSubscriptionSkus);
        final TableInfo _existingSubscriptionSkus = TableInfo.read(_db, "subscription_skus");
        // For example, if the live subscription_skus lets productId be null, it reads back as
        // nullable, equals fails, and validation stops before subscription_statuses is checked.
        if (!_infoSubscriptionSkus.equals(_existingSubscriptionSkus)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_skus(jp.dalsarex.android.app.billing.entity.SubscriptionSku).\n"
                  + " Expected:\n" + _infoSubscriptionSkus + "\n"
                  + " Found:\n" + _existingSubscriptionSkus);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionStatuses = new HashMap<String, TableInfo.Column>(5);
        _columnsSubscriptionStatuses.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatuses.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatuses.put("subAlreadyOwned", new TableInfo.Column("subAlreadyOwned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatuses.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatuses.put("isEntitlementActive", new TableInfo.Column("isEntitlementActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionStatuses = new TableInfo("subscription_statuses", _columnsSubscriptionStatuses, _foreignKeysSubscriptionStatuses, _indicesSubscriptionStatuses);
        final TableInfo _existingSubscriptionStatuses = TableInfo.read(_db, "subscription_statuses");
        if (!_infoSubscriptionStatuses.equals(_existingSubscriptionStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_statuses(jp.dalsarex.android.app.billing.entity.SubscriptionStatus).\n"
                  + " Expected:\n" + _infoSubscriptionStatuses + "\n"
                  + " Found:\n" + _existingSubscriptionStatuses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca705eb663b4d4fcdc9f79d2c8777135", "0c05d320733b5949d17d0f19c63e0eca");
    // The configured factory builds the helper with the database name and this open callback.
    // Opening it later drives the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "subscription_skus", "subscription_statuses");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `subscription_skus`");
      _db.execSQL("DELETE FROM `subscription_statuses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies logged pages back into the main
      // file. VACUUM runs only when no outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter list its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubscriptionSkuDao.class, SubscriptionSkuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionStatusDao.class, SubscriptionStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SubscriptionSkuDao getSkuDao() {
    // Fast path with no locking once the DAO exists. The second null check inside synchronized
    // stops two threads that both saw null from each building an instance.
    if (_subscriptionSkuDao != null) {
      return _subscriptionSkuDao;
    } else {
      synchronized(this) {
        if(_subscriptionSkuDao == null) {
          _subscriptionSkuDao = new SubscriptionSkuDao_Impl(this);
        }
        return _subscriptionSkuDao;
      }
    }
  }

  @Override
  public SubscriptionStatusDao getSubscriptionDao() {
    // Same double-checked pattern as getSkuDao and the same lock on this object, so while a DAO is
    // first being built, the two getters wait on each other.
    if (_subscriptionStatusDao != null) {
      return _subscriptionStatusDao;
    } else {
      synchronized(this) {
        if(_subscriptionStatusDao == null) {
          _subscriptionStatusDao = new SubscriptionStatusDao_Impl(this);
        }
        return _subscriptionStatusDao;
      }
    }
  }
}
