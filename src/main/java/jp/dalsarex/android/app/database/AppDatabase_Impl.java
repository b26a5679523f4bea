/*
 * Room database implementation for the app: it defines an SQLite schema of eight tables and three
 * views, checks an existing file against that schema when it opens, hands out one data-access
 * object per DAO interface, and can wipe every row. createOpenHelper() wraps a schema delegate in
 * a RoomOpenHelper and passes it to the configured open-helper factory, and the delegate's create,
 * drop, validate and open hooks run when the file is opened. The DAO getters share the instance
 * lock and five volatile fields, and each DAO receives this database. Table names recur in the
 * CREATE, DROP, DELETE, validation and invalidation-tracker lists, which must stay in step.
 */
package jp.dalsarex.android.app.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.dalsarex.android.app.database.dao.BookshelfDao;
import jp.dalsarex.android.app.database.dao.BookshelfDaoImpl;
import jp.dalsarex.android.app.database.dao.ListEntryDao;
import jp.dalsarex.android.app.database.dao.ListMessageDaoImpl;
import jp.dalsarex.android.app.database.dao.MeasurementDao;
import jp.dalsarex.android.app.database.dao.MeasurementDaoImpl;
import jp.dalsarex.android.app.database.dao.MessageDao;
import jp.dalsarex.android.app.database.dao.OfflineStudyRecordDaoImpl;
import jp.dalsarex.android.app.database.dao.TimelineDao;
import jp.dalsarex.android.app.database.dao.TimelineDaoImpl;

/**
 * Overrides the five DAO getters declared by AppDatabase, together with clearAllTables(), the
 * invalidation tracker, the open helper and the type-converter map. Being final, none of these can
 * be overridden again.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set at most once, inside synchronized(this), by its
     * getter. volatile lets a thread reading the field outside the lock see the fully built object
     * once another thread has assigned it. Without it, the unlocked fast path in the getter could
     * see a stale null or a partly published instance.
     */
    private volatile BookshelfDao bookshelfDao;
    /**
     * Filled by getMessageDao() with a ListMessageDaoImpl instance.
     */
    private volatile MessageDao messageDao;
    private volatile MeasurementDao measurementDao;
    /**
     * Filled by getListEntryDao() with an OfflineStudyRecordDaoImpl instance.
     * getRequiredTypeConverters() pairs the same interface and class.
     */
    private volatile ListEntryDao listEntryDao;
    private volatile TimelineDao timelineDao;

    /**
     * Returns the single BookshelfDaoImpl for this database and creates it on the first call,
     * using double-checked locking. An unlocked read serves every call after the first, and the
     * lock is taken only while the field is still null. Every caller gets the same instance.
     */
    @Override
    public BookshelfDao getBookshelfDao() {
        // Fast path: once the field is set, no lock is taken, so repeated DAO lookups stay cheap.
        if (this.bookshelfDao != null) {
            return this.bookshelfDao;
        } else {
            // The lock is this database object, shared by all five getters. Two threads creating
            // different DAOs at the same moment therefore briefly wait for each other.
            synchronized(this) {
                // Second check under the lock. Two threads can both see null at the first check.
                // The first one in creates the DAO and the second finds it set here, so only one
                // BookshelfDaoImpl is built and both threads return it.
                if (this.bookshelfDao == null) {
                    // Passing this ties the DAO to this database instance.
                    this.bookshelfDao = new BookshelfDaoImpl(this);
                }

                // Returning inside the synchronized block reads the field while still holding the
                // lock, so the value seen is the one just written or found.
                return this.bookshelfDao;
            }
        }
    }

    /**
     * Same double-checked pattern as getBookshelfDao(), lazily creating one MeasurementDaoImpl
     * under the shared lock.
     */
    @Override
    public MeasurementDao getMeasurementDao() {
        if (this.measurementDao != null) {
            return this.measurementDao;
        } else {
            synchronized(this) {
                if (this.measurementDao == null) {
                    this.measurementDao = new MeasurementDaoImpl(this);
                }

                return this.measurementDao;
            }
        }
    }

    /**
     * Same pattern. The object stored for the MessageDao interface is a ListMessageDaoImpl.
     */
    @Override
    public MessageDao getMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        } else {
            synchronized(this) {
                if (this.messageDao == null) {
                    this.messageDao = new ListMessageDaoImpl(this);
                }

                return this.messageDao;
            }
        }
    }

    /**
     * Same pattern. The object stored for the ListEntryDao interface is an
     * OfflineStudyRecordDaoImpl, and getRequiredTypeConverters() uses that class's converter list
     * for ListEntryDao.
     */
    @Override
    public ListEntryDao getListEntryDao() {
        if (this.listEntryDao != null) {
            return this.listEntryDao;
        } else {
            synchronized(this) {
                if (this.listEntryDao == null) {
                    this.listEntryDao = new OfflineStudyRecordDaoImpl(this);
                }

                return this.listEntryDao;
            }
        }
    }

    /**
     * Same pattern, creating one TimelineDaoImpl.
     */
    @Override
    public TimelineDao getTimelineDao() {
        if (this.timelineDao != null) {
            return this.timelineDao;
        } else {
            synchronized(this) {
                if (this.timelineDao == null) {
                    this.timelineDao = new TimelineDaoImpl(this);
                }

                return this.timelineDao;
            }
        }
    }

    /**
     * Empties all eight tables in one transaction, then checkpoints the write-ahead log and runs
     * VACUUM in the finally block. Those last steps also run after a failed DELETE has been rolled
     * back. The exception still reaches the caller once the finally block completes.
     */
    @Override
    public void clearAllTables() {
        // Rejects a call made on the main thread, unless main-thread queries were allowed when the
        // database was built. This check happens before any file access.
        super.assertNotMainThread();
        // This may be the first open of the file. If so, the callback built in createOpenHelper()
        // creates or validates the schema, and onOpen() switches foreign keys on, before any
        // statement below runs.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Chooses the foreign-key strategy by platform level. For example, SDK_INT 19 gives false,
        // so enforcement is switched off around the transaction. SDK_INT 21 or higher gives true,
        // so enforcement stays on and checks are only deferred to commit.
        boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;

        try {
            // SQLite ignores a foreign_keys change made inside a transaction, so this switch stays
            // ahead of super.beginTransaction() and its restore stays after super.endTransaction(). Moved inside, it would
            // leave enforcement on during the deletes.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }

            // The transaction is started on the RoomDatabase rather than on _db, so the eight
            // DELETEs below commit or roll back as one unit.
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Issued after beginTransaction() because defer_foreign_keys applies only to the
                // current transaction and resets when it ends. Constraint checks then wait until
                // commit, and by that point every parent and child table is empty.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }

            // All eight tables from createInvalidationTracker() are emptied by name. The sort-number tables get their own
            // DELETE because on the pre-21 path foreign_keys is off, so the ON DELETE CASCADE from
            // their parent tables does not fire. A table added to the schema has to be added here
            // too, or its rows survive the wipe.
            _db.execSQL("DELETE FROM `offline_study_record`");
            // On the SDK 21+ path this DELETE cascades into bookshelf_material_sort_number, so the
            // statement after it finds zero rows there. The same happens two lines later for
            // bookshelf_category and its sort table.
            _db.execSQL("DELETE FROM `bookshelf_material`");
            _db.execSQL("DELETE FROM `bookshelf_material_sort_number`");
            _db.execSQL("DELETE FROM `bookshelf_category`");
            _db.execSQL("DELETE FROM `bookshelf_category_sort_number`");
            _db.execSQL("DELETE FROM `list_message`");
            _db.execSQL("DELETE FROM `timeline_entity`");
            _db.execSQL("DELETE FROM `measurement`");
            // Marks the transaction for commit only after all eight DELETEs succeed. If one
            // throws, this line is skipped and endTransaction() rolls every table back to its
            // previous rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction never stays open. It
            // commits when marked successful and rolls back otherwise.
            super.endTransaction();
            // Restoring here, in finally and after the transaction has ended, turns enforcement
            // back on for a pre-21 connection even when a DELETE failed. This matches the state
            // onOpen() set.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }

            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables() is itself called
            // inside an outer transaction, endTransaction() above closes only the inner level,
            // inTransaction() stays true and VACUUM is skipped. Otherwise VACUUM rebuilds the file
            // and releases the space freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    /**
     * Builds the tracker that reports table changes to observers. For each of the three views, the
     * view map lists the base tables it reads, so an observer of a view is notified when any of
     * those tables is written. For example, an insert into bookshelf_category_sort_number reaches
     * observers of bookshelf_category_with_sort and bookshelf_material_category, but not observers
     * of bookshelf_material_with_sort.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        // Capacity 3 matches the three views registered below.
        HashMap<String, Set<String>> _viewTables = new HashMap(3);
        HashSet<String> _shadow1 = new HashSet(2);
        _shadow1.add("bookshelf_material");
        _shadow1.add("bookshelf_material_sort_number");
        _viewTables.put("bookshelf_material_with_sort", _shadow1);
        // A fresh set is assigned before the second view is filled. Adding to the first set
        // instead would also change the entry already stored for bookshelf_material_with_sort,
        // because the map holds that set object itself.
        _shadow1 = new HashSet(2);
        _shadow1.add("bookshelf_category");
        _shadow1.add("bookshelf_category_sort_number");
        _viewTables.put("bookshelf_category_with_sort", _shadow1);
        // bookshelf_material_category selects from the other two views, yet its entry lists the
        // four underlying tables directly: the union of the two sets above. The name array passed
        // to the tracker contains table names only.
        _shadow1 = new HashSet(4);
        _shadow1.add("bookshelf_material");
        _shadow1.add("bookshelf_material_sort_number");
        _shadow1.add("bookshelf_category");
        _shadow1.add("bookshelf_category_sort_number");
        _viewTables.put("bookshelf_material_category", _shadow1);
        // These eight table names match the DELETE list in clearAllTables() and the DROP list in the open
        // callback. Keep all three in step.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"offline_study_record", "bookshelf_material", "bookshelf_material_sort_number", "bookshelf_category", "bookshelf_category_sort_number", "list_message", "timeline_entity", "measurement"});
    }

    /**
     * Builds the open configuration around the callback below. Its createAllTables() holds the CREATE
     * statements, dropAllTables() the DROP statements, and onValidateSchema() the comparison of the stored schema with the
     * expected one.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 8 is the schema version handed to the delegate. The two strings after the delegate are
        // the identity hashes that RoomOpenHelper compares with the one stored in
        // room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            // Builds the whole schema on a new file, first tables and indices, then the views,
            // each view after whatever it selects from. Tables use IF NOT EXISTS but the three
            // CREATE VIEW statements do not, so running this twice on the same file fails at the
            // first view.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // offline_study_record uses AUTOINCREMENT, so SQLite keeps the highest id in
                // sqlite_sequence and never reuses it. clearAllTables() deletes the rows but not
                // that counter. If the highest id was 57, the first insert after a wipe still gets
                // 58.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_study_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `material_code` TEXT, `record_datetime` TEXT NOT NULL, `duration` INTEGER, `amount` INTEGER, `start_position` INTEGER, `end_position` INTEGER, `comment` TEXT, `connect_with_twitter` INTEGER NOT NULL, `disable_social_connect` INTEGER NOT NULL, `post_token` TEXT NOT NULL)");
                // The composite index serves filters on material_category_id, with or without
                // status. Because material_category_id comes first, a filter on status alone
                // cannot use it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_material` (`material_code` TEXT NOT NULL, `unit` TEXT NOT NULL, `status` TEXT NOT NULL, `material_category_id` INTEGER NOT NULL, `material_image_url` TEXT, `cover_image_url` TEXT, `material_title` TEXT NOT NULL, `owner` TEXT, `start_position` INTEGER, `end_position` INTEGER, `material_image_preset_name` TEXT, PRIMARY KEY(`material_code`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookshelf_material_material_category_id_status` ON `bookshelf_material` (`material_category_id`, `status`)");
                // related_material_code is both the primary key and the foreign key, so each
                // material has at most one sort number. While enforcement is on, ON DELETE CASCADE
                // removes that row with its material. ON UPDATE NO ACTION makes a change to a
                // referenced material_code fail the check instead of being copied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_material_sort_number` (`related_material_code` TEXT NOT NULL, `material_sort_number` INTEGER NOT NULL, PRIMARY KEY(`related_material_code`), FOREIGN KEY(`related_material_code`) REFERENCES `bookshelf_material`(`material_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index is not unique, so two materials may hold the same sort number.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookshelf_material_sort_number_material_sort_number` ON `bookshelf_material_sort_number` (`material_sort_number`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_category` (`category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_color` TEXT NOT NULL, PRIMARY KEY(`category_id`))");
                // Same one-row-per-parent shape as the material sort table, keyed by
                // related_category_id, with cascading delete from bookshelf_category.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_category_sort_number` (`related_category_id` INTEGER NOT NULL, `category_sort_number` INTEGER NOT NULL, PRIMARY KEY(`related_category_id`), FOREIGN KEY(`related_category_id`) REFERENCES `bookshelf_category`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookshelf_category_sort_number_category_sort_number` ON `bookshelf_category_sort_number` (`category_sort_number`)");
                // These column names are camelCase, unlike the snake_case of the other tables.
                // onValidateSchema() looks them up by exact name, so the spelling must match there
                // too.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `list_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page` INTEGER NOT NULL, `indexInPage` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `userImageUrl` TEXT, `content` TEXT NOT NULL, `disableReply` INTEGER NOT NULL, `disableProfileView` INTEGER NOT NULL, `allowSendImageMessage` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `read` INTEGER NOT NULL, `replied` INTEGER NOT NULL, `deletedByAdmin` INTEGER NOT NULL, `userOrganizations` TEXT NOT NULL, `badgeType` TEXT, `dmAttachment` TEXT, `promotion` TEXT, `userRelationshipStatus` TEXT, `targetUserRelationshipStatus` TEXT)");
                // 82 columns: ten shared ones, id through feed_ad_local_id, then five prefixed
                // groups. feed_record_ has 26 columns, feed_challenge_ 11, feed_review_ 13,
                // feed_achievement_ 11 and feed_quiz_ 11. Every prefixed column is nullable, so a
                // row can leave whole groups empty.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timeline_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `current` TEXT, `next` TEXT, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `event_id` INTEGER NOT NULL, `feed_id` INTEGER NOT NULL, `feed_type` TEXT NOT NULL, `feed_visibility` TEXT, `feed_ad_local_id` INTEGER NOT NULL, `feed_record_event_id` INTEGER, `feed_record_event_type` TEXT, `feed_record_username` TEXT, `feed_record_nickname` TEXT, `feed_record_user_image_url` TEXT, `feed_record_posted_at` TEXT, `feed_record_like_count` INTEGER, `feed_record_if_you_like` INTEGER, `feed_record_comment_count` INTEGER, `feed_record_badge_type` TEXT, `feed_record_record_id` INTEGER, `feed_record_record_datetime` TEXT, `feed_record_duration` INTEGER, `feed_record_amount` INTEGER, `feed_record_start_position` INTEGER, `feed_record_end_position` INTEGER, `feed_record_unit` TEXT, `feed_record_record_comment` TEXT, `feed_record_images` TEXT, `feed_record_material_code` TEXT, `feed_record_material_title` TEXT, `feed_record_material_image_url` TEXT, `feed_record_cover_image_url` TEXT, `feed_record_material_type` TEXT, `feed_record_study_achievement` TEXT, `feed_record_fs2` TEXT, `feed_challenge_event_id` INTEGER, `feed_challenge_event_type` TEXT, `feed_challenge_username` TEXT, `feed_challenge_nickname` TEXT, `feed_challenge_user_image_url` TEXT, `feed_challenge_posted_at` TEXT, `feed_challenge_like_count` INTEGER, `feed_challenge_if_you_like` INTEGER, `feed_challenge_comment_count` INTEGER, `feed_challenge_badge_type` TEXT, `feed_challenge_study_challenge` TEXT, `feed_review_event_id` INTEGER, `feed_review_event_type` TEXT, `feed_review_username` TEXT, `feed_review_nickname` TEXT, `feed_review_user_image_url` TEXT, `feed_review_posted_at` TEXT, `feed_review_like_count` INTEGER, `feed_review_if_you_like` INTEGER, `feed_review_comment_count` INTEGER, `feed_review_badge_type` TEXT, `feed_review_share_comment` TEXT, `feed_review_share_type` TEXT, `feed_review_learning_material_review` TEXT, `feed_achievement_event_id` INTEGER, `feed_achievement_event_type` TEXT, `feed_achievement_username` TEXT, `feed_achievement_nickname` TEXT, `feed_achievement_user_image_url` TEXT, `feed_achievement_posted_at` TEXT, `feed_achievement_like_count` INTEGER, `feed_achievement_if_you_like` INTEGER, `feed_achievement_comment_count` INTEGER, `feed_achievement_badge_type` TEXT, `feed_achievement_study_achievement` TEXT, `feed_quiz_event_id` INTEGER, `feed_quiz_event_type` TEXT, `feed_quiz_username` TEXT, `feed_quiz_nickname` TEXT, `feed_quiz_user_image_url` TEXT, `feed_quiz_posted_at` TEXT, `feed_quiz_like_count` INTEGER, `feed_quiz_if_you_like` INTEGER, `feed_quiz_comment_count` INTEGER, `feed_quiz_badge_type` TEXT, `feed_quiz_quiz_result` TEXT)");
                // entity_id is the primary key without AUTOINCREMENT. material_code carries no
                // foreign key, so deletes on bookshelf_material leave measurement rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `measurement` (`entity_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `start_date_time` TEXT NOT NULL, `elapsed_sec` INTEGER NOT NULL, `sec_in_future` INTEGER NOT NULL, `material_code` TEXT, PRIMARY KEY(`entity_id`))");
                // The INNER JOIN keeps only materials that have a sort-number row. A material
                // inserted without one is in bookshelf_material but absent from this view. SELECT
                // * returns the columns of both tables.
                _db.execSQL("CREATE VIEW `bookshelf_material_with_sort` AS SELECT * FROM bookshelf_material AS m INNER JOIN bookshelf_material_sort_number AS u ON m.material_code = u.related_material_code");
                // Same inner-join rule for categories: a category without a row in
                // bookshelf_category_sort_number does not appear here.
                _db.execSQL("CREATE VIEW `bookshelf_category_with_sort` AS SELECT * FROM bookshelf_category AS m INNER JOIN bookshelf_category_sort_number AS u ON m.category_id = u.related_category_id");
                // Joins the two views on the category id. A material appears only if it has a sort
                // number, its material_category_id matches an existing category, and that category
                // has a sort number too. Missing any of the three drops the row.
                _db.execSQL("CREATE VIEW `bookshelf_material_category` AS SELECT * FROM bookshelf_material_with_sort AS m INNER JOIN bookshelf_category_with_sort AS u ON m.material_category_id = u.category_id");
                // Holds the identity hash in a single row with id 42. INSERT OR REPLACE overwrites
                // that row rather than adding a second one when the statement runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash argument to RoomOpenHelper after the
                // callback. Keep the two identical.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0409c07472429da05f2b4875fea3bba')");
            }

            // Drops every table and then every view, then notifies the registered callbacks of a
            // destructive migration. IF EXISTS lets this run on a file where some of them were
            // never created. room_master_table is not dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `offline_study_record`");
                _db.execSQL("DROP TABLE IF EXISTS `bookshelf_material`");
                _db.execSQL("DROP TABLE IF EXISTS `bookshelf_material_sort_number`");
                _db.execSQL("DROP TABLE IF EXISTS `bookshelf_category`");
                _db.execSQL("DROP TABLE IF EXISTS `bookshelf_category_sort_number`");
                _db.execSQL("DROP TABLE IF EXISTS `list_message`");
                _db.execSQL("DROP TABLE IF EXISTS `timeline_entity`");
                _db.execSQL("DROP TABLE IF EXISTS `measurement`");
                _db.execSQL("DROP VIEW IF EXISTS `bookshelf_material_with_sort`");
                _db.execSQL("DROP VIEW IF EXISTS `bookshelf_category_with_sort`");
                _db.execSQL("DROP VIEW IF EXISTS `bookshelf_material_category`");
                // A null mCallbacks skips the loop. The size is read once before looping, so entries added
                // while the loop runs are not visited.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same guarded loop as in dropAllTables(), but calling onCreate(_db) on each entry.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The order here is: mDatabase is assigned first, then foreign keys are enabled, then
                // internalInitInvalidationTracker(_db) runs, and only then the entries of mCallbacks.
                AppDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            // Nothing needs to happen after migrations for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS synchronization triggers before migrations run. This schema
                // declares no FTS tables, and the shadow-table map in createInvalidationTracker()
                // is empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the eight tables and then the three views in a fixed order and returns at the
            // first mismatch. The failure message names the table, its entity class, and the
            // expected and found descriptions. Only when everything matches is ValidationResult(true, null)
            // returned.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 11 equals the number of columns declared for offline_study_record. The
                // null default passed for every column matches that no CREATE statement declares a
                // DEFAULT.
                HashMap<String, TableInfo.Column> _columnsOfflineStudyRecord = new HashMap(11);
                // Each expected column mirrors its CREATE TABLE definition in createAllTables(). The boolean is
                // true exactly for NOT NULL columns, and the following number is 1 only on the
                // primary key column. For example, "id" is INTEGER, true, 1 because it is declared
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, while "material_code" is TEXT,
                // false, 0. Edit a column in both places or neither.
                _columnsOfflineStudyRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                _columnsOfflineStudyRecord.put("material_code", new TableInfo.Column("material_code", "TEXT", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("record_datetime", new TableInfo.Column("record_datetime", "TEXT", true, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("start_position", new TableInfo.Column("start_position", "INTEGER", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("end_position", new TableInfo.Column("end_position", "INTEGER", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("connect_with_twitter", new TableInfo.Column("connect_with_twitter", "INTEGER", true, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("disable_social_connect", new TableInfo.Column("disable_social_connect", "INTEGER", true, 0, (String)null, 1));
                _columnsOfflineStudyRecord.put("post_token", new TableInfo.Column("post_token", "TEXT", true, 0, (String)null, 1));
                // Empty foreign-key and index sets mean the live table must have neither. An index
                // added only to the CREATE statement would make the comparison fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysOfflineStudyRecord = new HashSet(0);
                HashSet<TableInfo.Index> _indicesOfflineStudyRecord = new HashSet(0);
                TableInfo _infoOfflineStudyRecord = new TableInfo("offline_study_record", _columnsOfflineStudyRecord, _foreignKeysOfflineStudyRecord, _indicesOfflineStudyRecord);
                // TableInfo.read() builds the same kind of description from the live table.
                // equals() compares the table name, columns, foreign keys and indices, so a
                // different type, nullability or primary-key position counts as a mismatch.
                TableInfo _existingOfflineStudyRecord = TableInfo.read(_db, "offline_study_record");
                if (!_infoOfflineStudyRecord.equals(_existingOfflineStudyRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_study_record(jp.dalsarex.android.app.entity.room.OfflineStudyRecord).\n Expected:\n" + _infoOfflineStudyRecord + "\n Found:\n" + _existingOfflineStudyRecord);
                } else {
                    HashMap<String, TableInfo.Column> _columnsBookshelfMaterial = new HashMap(11);
                    // material_code is primary-key position 1 and the only key column, matching
                    // PRIMARY KEY(`material_code`).
                    _columnsBookshelfMaterial.put("material_code", new TableInfo.Column("material_code", "TEXT", true, 1, (String)null, 1));
                    _columnsBookshelfMaterial.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("status", new TableInfo.Column("status", "TEXT", true, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("material_category_id", new TableInfo.Column("material_category_id", "INTEGER", true, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("material_image_url", new TableInfo.Column("material_image_url", "TEXT", false, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("cover_image_url", new TableInfo.Column("cover_image_url", "TEXT", false, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("material_title", new TableInfo.Column("material_title", "TEXT", true, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("start_position", new TableInfo.Column("start_position", "INTEGER", false, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("end_position", new TableInfo.Column("end_position", "INTEGER", false, 0, (String)null, 1));
                    _columnsBookshelfMaterial.put("material_image_preset_name", new TableInfo.Column("material_image_preset_name", "TEXT", false, 0, (String)null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfMaterial = new HashSet(0);
                    // Capacity 1 for the single composite index on this table.
                    HashSet<TableInfo.Index> _indicesBookshelfMaterial = new HashSet(1);
                    // The index name, its column order (material_category_id, then status) and the
                    // false for a non-unique index all match the CREATE INDEX in createAllTables().
                    _indicesBookshelfMaterial.add(new TableInfo.Index("index_bookshelf_material_material_category_id_status", false, Arrays.asList("material_category_id", "status")));
                    TableInfo _infoBookshelfMaterial = new TableInfo("bookshelf_material", _columnsBookshelfMaterial, _foreignKeysBookshelfMaterial, _indicesBookshelfMaterial);
                    TableInfo _existingBookshelfMaterial = TableInfo.read(_db, "bookshelf_material");
                    if (!_infoBookshelfMaterial.equals(_existingBookshelfMaterial)) {
                        return new RoomOpenHelper.ValidationResult(false, "bookshelf_material(jp.dalsarex.android.app.entity.room.BookshelfMaterial).\n Expected:\n" + _infoBookshelfMaterial + "\n Found:\n" + _existingBookshelfMaterial);
                    } else {
                        HashMap<String, TableInfo.Column> _columnsBookshelfMaterialSortNumber = new HashMap(2);
                        _columnsBookshelfMaterialSortNumber.put("related_material_code", new TableInfo.Column("related_material_code", "TEXT", true, 1, (String)null, 1));
                        _columnsBookshelfMaterialSortNumber.put("material_sort_number", new TableInfo.Column("material_sort_number", "INTEGER", true, 0, (String)null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfMaterialSortNumber = new HashSet(1);
                        // Arguments in order: referenced table, ON DELETE action, ON UPDATE
                        // action, local columns, referenced columns. Together they mirror the
                        // FOREIGN KEY clause in createAllTables(). Swapping CASCADE and NO ACTION
                        // here would fail validation on every file created by that statement.
                        _foreignKeysBookshelfMaterialSortNumber.add(new TableInfo.ForeignKey("bookshelf_material", "CASCADE", "NO ACTION", Arrays.asList("related_material_code"), Arrays.asList("material_code")));
                        HashSet<TableInfo.Index> _indicesBookshelfMaterialSortNumber = new HashSet(1);
                        // The index name must equal the one in the CREATE INDEX statement, since
                        // the name is part of the comparison.
                        _indicesBookshelfMaterialSortNumber.add(new TableInfo.Index("index_bookshelf_material_sort_number_material_sort_number", false, Arrays.asList("material_sort_number")));
                        TableInfo _infoBookshelfMaterialSortNumber = new TableInfo("bookshelf_material_sort_number", _columnsBookshelfMaterialSortNumber, _foreignKeysBookshelfMaterialSortNumber, _indicesBookshelfMaterialSortNumber);
                        TableInfo _existingBookshelfMaterialSortNumber = TableInfo.read(_db, "bookshelf_material_sort_number");
                        if (!_infoBookshelfMaterialSortNumber.equals(_existingBookshelfMaterialSortNumber)) {
                            return new RoomOpenHelper.ValidationResult(false, "bookshelf_material_sort_number(jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber).\n Expected:\n" + _infoBookshelfMaterialSortNumber + "\n Found:\n" + _existingBookshelfMaterialSortNumber);
                        } else {
                            HashMap<String, TableInfo.Column> _columnsBookshelfCategory = new HashMap(3);
                            _columnsBookshelfCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, (String)null, 1));
                            _columnsBookshelfCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, (String)null, 1));
                            _columnsBookshelfCategory.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, (String)null, 1));
                            HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfCategory = new HashSet(0);
                            HashSet<TableInfo.Index> _indicesBookshelfCategory = new HashSet(0);
                            TableInfo _infoBookshelfCategory = new TableInfo("bookshelf_category", _columnsBookshelfCategory, _foreignKeysBookshelfCategory, _indicesBookshelfCategory);
                            TableInfo _existingBookshelfCategory = TableInfo.read(_db, "bookshelf_category");
                            if (!_infoBookshelfCategory.equals(_existingBookshelfCategory)) {
                                return new RoomOpenHelper.ValidationResult(false, "bookshelf_category(jp.dalsarex.android.app.entity.room.BookshelfCategory).\n Expected:\n" + _infoBookshelfCategory + "\n Found:\n" + _existingBookshelfCategory);
                            } else {
                                HashMap<String, TableInfo.Column> _columnsBookshelfCategorySortNumber = new HashMap(2);
                                // related_category_id is INTEGER, while the material side's key is
                                // TEXT. Each matches the type of the parent key it references.
                                _columnsBookshelfCategorySortNumber.put("related_category_id", new TableInfo.Column("related_category_id", "INTEGER", true, 1, (String)null, 1));
                                _columnsBookshelfCategorySortNumber.put("category_sort_number", new TableInfo.Column("category_sort_number", "INTEGER", true, 0, (String)null, 1));
                                HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfCategorySortNumber = new HashSet(1);
                                // Same argument order as the material foreign key, pointing
                                // related_category_id at bookshelf_category.category_id.
                                _foreignKeysBookshelfCategorySortNumber.add(new TableInfo.ForeignKey("bookshelf_category", "CASCADE", "NO ACTION", Arrays.asList("related_category_id"), Arrays.asList("category_id")));
                                HashSet<TableInfo.Index> _indicesBookshelfCategorySortNumber = new HashSet(1);
                                _indicesBookshelfCategorySortNumber.add(new TableInfo.Index("index_bookshelf_category_sort_number_category_sort_number", false, Arrays.asList("category_sort_number")));
                                TableInfo _infoBookshelfCategorySortNumber = new TableInfo("bookshelf_category_sort_number", _columnsBookshelfCategorySortNumber, _foreignKeysBookshelfCategorySortNumber, _indicesBookshelfCategorySortNumber);
                                TableInfo _existingBookshelfCategorySortNumber = TableInfo.read(_db, "bookshelf_category_sort_number");
                                if (!_infoBookshelfCategorySortNumber.equals(_existingBookshelfCategorySortNumber)) {
                                    return new RoomOpenHelper.ValidationResult(false, "bookshelf_category_sort_number(jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber).\n Expected:\n" + _infoBookshelfCategorySortNumber + "\n Found:\n" + _existingBookshelfCategorySortNumber);
                                } else {
                                    // Capacity 20, one entry per list_message column. Names are
                                    // matched as written in the CREATE statement, camelCase
                                    // included.
                                    HashMap<String, TableInfo.Column> _columnsListMessage = new HashMap(20);
                                    _columnsListMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                                    _columnsListMessage.put("page", new TableInfo.Column("page", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("indexInPage", new TableInfo.Column("indexInPage", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("username", new TableInfo.Column("username", "TEXT", true, 0, (String)null, 1));
                                    _columnsListMessage.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, (String)null, 1));
                                    _columnsListMessage.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, (String)null, 1));
                                    _columnsListMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String)null, 1));
                                    _columnsListMessage.put("disableReply", new TableInfo.Column("disableReply", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("disableProfileView", new TableInfo.Column("disableProfileView", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("allowSendImageMessage", new TableInfo.Column("allowSendImageMessage", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, (String)null, 1));
                                    _columnsListMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("replied", new TableInfo.Column("replied", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("deletedByAdmin", new TableInfo.Column("deletedByAdmin", "INTEGER", true, 0, (String)null, 1));
                                    _columnsListMessage.put("userOrganizations", new TableInfo.Column("userOrganizations", "TEXT", true, 0, (String)null, 1));
                                    _columnsListMessage.put("badgeType", new TableInfo.Column("badgeType", "TEXT", false, 0, (String)null, 1));
                                    _columnsListMessage.put("dmAttachment", new TableInfo.Column("dmAttachment", "TEXT", false, 0, (String)null, 1));
                                    _columnsListMessage.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, (String)null, 1));
                                    _columnsListMessage.put("userRelationshipStatus", new TableInfo.Column("userRelationshipStatus", "TEXT", false, 0, (String)null, 1));
                                    _columnsListMessage.put("targetUserRelationshipStatus", new TableInfo.Column("targetUserRelationshipStatus", "TEXT", false, 0, (String)null, 1));
                                    HashSet<TableInfo.ForeignKey> _foreignKeysListMessage = new HashSet(0);
                                    HashSet<TableInfo.Index> _indicesListMessage = new HashSet(0);
                                    TableInfo _infoListMessage = new TableInfo("list_message", _columnsListMessage, _foreignKeysListMessage, _indicesListMessage);
                                    TableInfo _existingListMessage = TableInfo.read(_db, "list_message");
                                    if (!_infoListMessage.equals(_existingListMessage)) {
                                        return new RoomOpenHelper.ValidationResult(false, "list_message(jp.dalsarex.android.app.entity.room.ListMessage).\n Expected:\n" + _infoListMessage + "\n Found:\n" + _existingListMessage);
                                    } else {
                                        // Capacity 82 matches the column count of timeline_entity:
                                        // 10 shared columns plus 26, 11, 13, 11 and 11 in the five
                                        // prefixed groups.
                                        HashMap<String, TableInfo.Column> _columnsTimelineEntity = new HashMap(82);
                                        _columnsTimelineEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                                        // In the shared block only current, next and
                                        // feed_visibility are nullable. type, key, event_id,
                                        // feed_id, feed_type and feed_ad_local_id are all NOT
                                        // NULL.
                                        _columnsTimelineEntity.put("current", new TableInfo.Column("current", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("next", new TableInfo.Column("next", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_id", new TableInfo.Column("feed_id", "INTEGER", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_visibility", new TableInfo.Column("feed_visibility", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_ad_local_id", new TableInfo.Column("feed_ad_local_id", "INTEGER", true, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_event_id", new TableInfo.Column("feed_record_event_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_event_type", new TableInfo.Column("feed_record_event_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_username", new TableInfo.Column("feed_record_username", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_nickname", new TableInfo.Column("feed_record_nickname", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_user_image_url", new TableInfo.Column("feed_record_user_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_posted_at", new TableInfo.Column("feed_record_posted_at", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_like_count", new TableInfo.Column("feed_record_like_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_if_you_like", new TableInfo.Column("feed_record_if_you_like", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_comment_count", new TableInfo.Column("feed_record_comment_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_badge_type", new TableInfo.Column("feed_record_badge_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_record_id", new TableInfo.Column("feed_record_record_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_record_datetime", new TableInfo.Column("feed_record_record_datetime", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_duration", new TableInfo.Column("feed_record_duration", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_amount", new TableInfo.Column("feed_record_amount", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_start_position", new TableInfo.Column("feed_record_start_position", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_end_position", new TableInfo.Column("feed_record_end_position", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_unit", new TableInfo.Column("feed_record_unit", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_record_comment", new TableInfo.Column("feed_record_record_comment", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_images", new TableInfo.Column("feed_record_images", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_material_code", new TableInfo.Column("feed_record_material_code", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_material_title", new TableInfo.Column("feed_record_material_title", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_material_image_url", new TableInfo.Column("feed_record_material_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_cover_image_url", new TableInfo.Column("feed_record_cover_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_material_type", new TableInfo.Column("feed_record_material_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_study_achievement", new TableInfo.Column("feed_record_study_achievement", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_record_fs2", new TableInfo.Column("feed_record_fs2", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_event_id", new TableInfo.Column("feed_challenge_event_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_event_type", new TableInfo.Column("feed_challenge_event_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_username", new TableInfo.Column("feed_challenge_username", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_nickname", new TableInfo.Column("feed_challenge_nickname", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_user_image_url", new TableInfo.Column("feed_challenge_user_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_posted_at", new TableInfo.Column("feed_challenge_posted_at", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_like_count", new TableInfo.Column("feed_challenge_like_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_if_you_like", new TableInfo.Column("feed_challenge_if_you_like", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_comment_count", new TableInfo.Column("feed_challenge_comment_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_badge_type", new TableInfo.Column("feed_challenge_badge_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_challenge_study_challenge", new TableInfo.Column("feed_challenge_study_challenge", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_event_id", new TableInfo.Column("feed_review_event_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_event_type", new TableInfo.Column("feed_review_event_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_username", new TableInfo.Column("feed_review_username", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_nickname", new TableInfo.Column("feed_review_nickname", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_user_image_url", new TableInfo.Column("feed_review_user_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_posted_at", new TableInfo.Column("feed_review_posted_at", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_like_count", new TableInfo.Column("feed_review_like_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_if_you_like", new TableInfo.Column("feed_review_if_you_like", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_comment_count", new TableInfo.Column("feed_review_comment_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_badge_type", new TableInfo.Column("feed_review_badge_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_share_comment", new TableInfo.Column("feed_review_share_comment", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_share_type", new TableInfo.Column("feed_review_share_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_review_learning_material_review", new TableInfo.Column("feed_review_learning_material_review", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_event_id", new TableInfo.Column("feed_achievement_event_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_event_type", new TableInfo.Column("feed_achievement_event_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_username", new TableInfo.Column("feed_achievement_username", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_nickname", new TableInfo.Column("feed_achievement_nickname", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_user_image_url", new TableInfo.Column("feed_achievement_user_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_posted_at", new TableInfo.Column("feed_achievement_posted_at", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_like_count", new TableInfo.Column("feed_achievement_like_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_if_you_like", new TableInfo.Column("feed_achievement_if_you_like", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_comment_count", new TableInfo.Column("feed_achievement_comment_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_badge_type", new TableInfo.Column("feed_achievement_badge_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_achievement_study_achievement", new TableInfo.Column("feed_achievement_study_achievement", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_event_id", new TableInfo.Column("feed_quiz_event_id", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_event_type", new TableInfo.Column("feed_quiz_event_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_username", new TableInfo.Column("feed_quiz_username", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_nickname", new TableInfo.Column("feed_quiz_nickname", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_user_image_url", new TableInfo.Column("feed_quiz_user_image_url", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_posted_at", new TableInfo.Column("feed_quiz_posted_at", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_like_count", new TableInfo.Column("feed_quiz_like_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_if_you_like", new TableInfo.Column("feed_quiz_if_you_like", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_comment_count", new TableInfo.Column("feed_quiz_comment_count", "INTEGER", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_badge_type", new TableInfo.Column("feed_quiz_badge_type", "TEXT", false, 0, (String)null, 1));
                                        _columnsTimelineEntity.put("feed_quiz_quiz_result", new TableInfo.Column("feed_quiz_quiz_result", "TEXT", false, 0, (String)null, 1));
                                        // timeline_entity has no foreign keys and no indices, so
                                        // both sets stay empty.
                                        HashSet<TableInfo.ForeignKey> _foreignKeysTimelineEntity = new HashSet(0);
                                        HashSet<TableInfo.Index> _indicesTimelineEntity = new HashSet(0);
                                        TableInfo _infoTimelineEntity = new TableInfo("timeline_entity", _columnsTimelineEntity, _foreignKeysTimelineEntity, _indicesTimelineEntity);
                                        TableInfo _existingTimelineEntity = TableInfo.read(_db, "timeline_entity");
                                        if (!_infoTimelineEntity.equals(_existingTimelineEntity)) {
                                            return new RoomOpenHelper.ValidationResult(false, "timeline_entity(jp.dalsarex.android.app.entity.room.TimelineEntity).\n Expected:\n" + _infoTimelineEntity + "\n Found:\n" + _existingTimelineEntity);
                                        } else {
                                            HashMap<String, TableInfo.Column> _columnsMeasurement = new HashMap(6);
                                            // entity_id is primary-key position 1, as in PRIMARY
                                            // KEY(`entity_id`).
                                            _columnsMeasurement.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, (String)null, 1));
                                            _columnsMeasurement.put("state", new TableInfo.Column("state", "TEXT", true, 0, (String)null, 1));
                                            _columnsMeasurement.put("start_date_time", new TableInfo.Column("start_date_time", "TEXT", true, 0, (String)null, 1));
                                            _columnsMeasurement.put("elapsed_sec", new TableInfo.Column("elapsed_sec", "INTEGER", true, 0, (String)null, 1));
                                            _columnsMeasurement.put("sec_in_future", new TableInfo.Column("sec_in_future", "INTEGER", true, 0, (String)null, 1));
                                            _columnsMeasurement.put("material_code", new TableInfo.Column("material_code", "TEXT", false, 0, (String)null, 1));
                                            HashSet<TableInfo.ForeignKey> _foreignKeysMeasurement = new HashSet(0);
                                            HashSet<TableInfo.Index> _indicesMeasurement = new HashSet(0);
                                            TableInfo _infoMeasurement = new TableInfo("measurement", _columnsMeasurement, _foreignKeysMeasurement, _indicesMeasurement);
                                            TableInfo _existingMeasurement = TableInfo.read(_db, "measurement");
                                            if (!_infoMeasurement.equals(_existingMeasurement)) {
                                                return new RoomOpenHelper.ValidationResult(false, "measurement(jp.dalsarex.android.app.entity.room.MeasurementEntity).\n Expected:\n" + _infoMeasurement + "\n Found:\n" + _existingMeasurement);
                                            } else {
                                                // Views are described by their full CREATE VIEW
                                                // text, copied from createAllTables(). Any edit to a view's SQL
                                                // has to be made in both places.
                                                ViewInfo _infoBookshelfMaterialSort = new ViewInfo("bookshelf_material_with_sort", "CREATE VIEW `bookshelf_material_with_sort` AS SELECT * FROM bookshelf_material AS m INNER JOIN bookshelf_material_sort_number AS u ON m.material_code = u.related_material_code");
                                                // ViewInfo.read() fetches the SQL stored for the
                                                // view, so equality here is a text comparison. A
                                                // change in spacing or in an alias counts as a
                                                // mismatch even when the query means the same.
                                                ViewInfo _existingBookshelfMaterialSort = ViewInfo.read(_db, "bookshelf_material_with_sort");
                                                if (!_infoBookshelfMaterialSort.equals(_existingBookshelfMaterialSort)) {
                                                    return new RoomOpenHelper.ValidationResult(false, "bookshelf_material_with_sort(jp.dalsarex.android.app.entity.room.BookshelfMaterialWithSort).\n Expected:\n" + _infoBookshelfMaterialSort + "\n Found:\n" + _existingBookshelfMaterialSort);
                                                } else {
                                                    // Checked only after bookshelf_material_with_sort
                                                    // has matched.
                                                    ViewInfo _infoBookshelfCategorySort = new ViewInfo("bookshelf_category_with_sort", "CREATE VIEW `bookshelf_category_with_sort` AS SELECT * FROM bookshelf_category AS m INNER JOIN bookshelf_category_sort_number AS u ON m.category_id = u.related_category_id");
                                                    ViewInfo _existingBookshelfCategorySort = ViewInfo.read(_db, "bookshelf_category_with_sort");
                                                    if (!_infoBookshelfCategorySort.equals(_existingBookshelfCategorySort)) {
                                                        return new RoomOpenHelper.ValidationResult(false, "bookshelf_category_with_sort(jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort).\n Expected:\n" + _infoBookshelfCategorySort + "\n Found:\n" + _existingBookshelfCategorySort);
                                                    } else {
                                                        // Checked last. Success is returned only when this
                                                        // view also matches.
                                                        ViewInfo _infoBookshelfMaterialCategory = new ViewInfo("bookshelf_material_category", "CREATE VIEW `bookshelf_material_category` AS SELECT * FROM bookshelf_material_with_sort AS m INNER JOIN bookshelf_category_with_sort AS u ON m.material_category_id = u.category_id");
                                                        ViewInfo _existingBookshelfMaterialCategory = ViewInfo.read(_db, "bookshelf_material_category");
                                                        return !_infoBookshelfMaterialCategory.equals(_existingBookshelfMaterialCategory) ? new RoomOpenHelper.ValidationResult(false, "bookshelf_material_category(jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory).\n Expected:\n" + _infoBookshelfMaterialCategory + "\n Found:\n" + _existingBookshelfMaterialCategory) : new RoomOpenHelper.ValidationResult(true, (String)null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "e0409c07472429da05f2b4875fea3bba", "6bf5bb70f68416e056fd4bfbc7d87421");
        // The context and file name come from the Room configuration. The RoomOpenHelper becomes
        // the callback that the helper invokes when it creates, upgrades or opens the file.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The helper comes from the factory chosen in the Room configuration. The file is opened
        // later, on the first getWritableDatabase() or getReadableDatabase() call, such as the one
        // in clearAllTables(), and only then do the callback's steps run.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Maps each of the five DAO interfaces to the converter classes its implementation reports
     * needing. Keys are the interfaces and values come from the classes the getters above
     * instantiate; for example, ListEntryDao maps to
     * OfflineStudyRecordDaoImpl.getRequiredConverters().
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ListEntryDao.class, OfflineStudyRecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BookshelfDao.class, BookshelfDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageDao.class, ListMessageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TimelineDao.class, TimelineDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MeasurementDao.class, MeasurementDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
