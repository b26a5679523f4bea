/*
 * Declares the Room database that holds eight tables and three views, hands out five DAOs, and
 * carries the SQL migrations that move an existing file from schema 2 up to schema 8. Room
 * generates the concrete subclass. The DAO getters are how queries reach the tables. The
 * companion's Migration objects are handed to the builder in DatabaseProvider and run step by step
 * when an older file is opened. Fields whose Kotlin types are not plain SQLite values go through
 * EntityJsonConverter on every read and write. After migrating, Room compares the resulting tables
 * with the entity classes, so each migration's SQL must match those definitions exactly.
 */
package jp.dalsarex.android.app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.dalsarex.android.app.database.dao.BookshelfDao
import jp.dalsarex.android.app.database.dao.ListEntryDao
import jp.dalsarex.android.app.database.dao.MeasurementDao
import jp.dalsarex.android.app.database.dao.MessageDao
import jp.dalsarex.android.app.database.dao.TimelineDao
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber
import jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory
import jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber
import jp.dalsarex.android.app.entity.room.BookshelfMaterialWithSort
import jp.dalsarex.android.app.entity.room.ListMessage
import jp.dalsarex.android.app.entity.room.MeasurementEntity
import jp.dalsarex.android.app.entity.room.OfflineStudyRecord
import jp.dalsarex.android.app.entity.room.TimelineEntity

/**
 * Raising version above 8 needs a matching Migration registered with the builder, or Room will not
 * open an older file unless a destructive fallback covers it. With exportSchema = false, no schema
 * JSON is written at build time, so there are no generated schema files to check these migrations
 * against.
 */
@Database(
    entities = [
        OfflineStudyRecord::class, BookshelfMaterial::class, BookshelfMaterialSortNumber::class,
        BookshelfCategory::class, BookshelfCategorySortNumber::class, ListMessage::class,
        TimelineEntity::class, MeasurementEntity::class
    ],
    views = [BookshelfMaterialWithSort::class, BookshelfCategoryWithSort::class, BookshelfMaterialCategory::class],
    version = 8,
    exportSchema = false
)
/**
 * Registers the converter class for the whole database, so any entity or view field of a type it
 * handles is stored as the TEXT it produces.
 */
@TypeConverters(EntityJsonConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements each abstract getter in its generated subclass and returns a DAO bound to
     * this database instance.
     */
    abstract fun getBookshelfDao(): BookshelfDao

    abstract fun getMeasurementDao(): MeasurementDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getListEntryDao(): ListEntryDao

    abstract fun getTimelineDao(): TimelineDao

    /**
     * Each Migration moves the file exactly one version, and DatabaseProvider registers all six,
     * so Room chains them. For example, a version 5 file runs 5→6, then 6→7, then 7→8 during a
     * single open.
     */
    companion object {
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The old table is dropped before it is recreated, so every row stored under
                // version 2 is discarded rather than copied.
                database.execSQL("DROP TABLE 'offline_study_record'")
                database.execSQL("CREATE TABLE 'offline_study_record' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `material_code` TEXT, `record_datetime` TEXT NOT NULL, `duration` INTEGER, `amount` INTEGER, `start_position` INTEGER, `end_position` INTEGER, `comment` TEXT, `connect_with_twitter` INTEGER NOT NULL, `disable_social_connect` INTEGER NOT NULL, `post_token` TEXT NOT NULL)")
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only adds the new list_message table and touches no existing table. IF NOT
                // EXISTS keeps the statement from failing if the table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `list_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page` INTEGER NOT NULL, `indexInPage` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `userImageUrl` TEXT, `content` TEXT NOT NULL, `disableReply` INTEGER NOT NULL, `disableProfileView` INTEGER NOT NULL, `allowSendImageMessage` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `read` INTEGER NOT NULL, `replied` INTEGER NOT NULL, `deletedByAdmin` INTEGER NOT NULL, `userOrganizations` TEXT NOT NULL, `badgeType` TEXT, `dmAttachment` TEXT, `promotion` TEXT, `userRelationshipStatus` TEXT, `targetUserRelationshipStatus` TEXT)")
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns are grouped by prefix (feed_record_, feed_challenge_, feed_review_,
                // feed_achievement_, feed_quiz_). Every column inside those groups is nullable, so
                // a row can leave the groups it does not use empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timeline_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `current` TEXT, `next` TEXT, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `event_id` INTEGER NOT NULL, `feed_ad_local_id` INTEGER NOT NULL, `feed_id` INTEGER NOT NULL, `feed_type` TEXT NOT NULL, `feed_visibility` TEXT, `feed_record_event_id` INTEGER, `feed_record_event_type` TEXT, `feed_record_username` TEXT, `feed_record_nickname` TEXT, `feed_record_user_image_url` TEXT, `feed_record_posted_at` TEXT, `feed_record_like_count` INTEGER, `feed_record_if_you_like` INTEGER, `feed_record_comment_count` INTEGER, `feed_record_badge_type` TEXT, `feed_record_record_id` INTEGER, `feed_record_record_datetime` TEXT, `feed_record_duration` INTEGER, `feed_record_amount` INTEGER, `feed_record_start_position` INTEGER, `feed_record_end_position` INTEGER, `feed_record_unit` TEXT, `feed_record_record_comment` TEXT, `feed_record_images` TEXT, `feed_record_material_code` TEXT, `feed_record_material_title` TEXT, `feed_record_material_image_url` TEXT, `feed_record_material_type` TEXT, `feed_record_study_achievement` TEXT, `feed_record_fs2` TEXT, `feed_challenge_event_id` INTEGER, `feed_challenge_event_type` TEXT, `feed_challenge_username` TEXT, `feed_challenge_nickname` TEXT, `feed_challenge_user_image_url` TEXT, `feed_challenge_posted_at` TEXT, `feed_challenge_like_count` INTEGER, `feed_challenge_if_you_like` INTEGER, `feed_challenge_comment_count` INTEGER, `feed_challenge_badge_type` TEXT, `feed_challenge_study_challenge` TEXT, `feed_review_event_id` INTEGER, `feed_review_event_type` TEXT, `feed_review_username` TEXT, `feed_review_nickname` TEXT, `feed_review_user_image_url` TEXT, `feed_review_posted_at` TEXT, `feed_review_like_count` INTEGER, `feed_review_if_you_like` INTEGER, `feed_review_comment_count` INTEGER, `feed_review_badge_type` TEXT, `feed_review_share_comment` TEXT, `feed_review_share_type` TEXT, `feed_review_learning_material_review` TEXT, `feed_achievement_event_id` INTEGER, `feed_achievement_event_type` TEXT, `feed_achievement_username` TEXT, `feed_achievement_nickname` TEXT, `feed_achievement_user_image_url` TEXT, `feed_achievement_posted_at` TEXT, `feed_achievement_like_count` INTEGER, `feed_achievement_if_you_like` INTEGER, `feed_achievement_comment_count` INTEGER, `feed_achievement_badge_type` TEXT, `feed_achievement_study_achievement` TEXT, `feed_quiz_event_id` INTEGER, `feed_quiz_event_type` TEXT, `feed_quiz_username` TEXT, `feed_quiz_nickname` TEXT, `feed_quiz_user_image_url` TEXT, `feed_quiz_posted_at` TEXT, `feed_quiz_like_count` INTEGER, `feed_quiz_if_you_like` INTEGER, `feed_quiz_comment_count` INTEGER, `feed_quiz_badge_type` TEXT, `feed_quiz_quiz_result` TEXT)")
            }
        }
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // entity_id is the primary key and is declared without AUTOINCREMENT, unlike the
                // other tables created in these migrations.
                database.execSQL("CREATE TABLE IF NOT EXISTS `measurement` (`entity_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `start_date_time` TEXT NOT NULL, `elapsed_sec` INTEGER NOT NULL, `sec_in_future` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Two changes share this step: timeline_entity gains a nullable column in place,
                // while bookshelf_material is rebuilt.
                database.execSQL("ALTER TABLE `timeline_entity` ADD COLUMN `feed_record_cover_image_url` TEXT")
                // The column is added to the old table first because the INSERT … SELECT below
                // reads cover_image_url from it. Without this step the copy would fail with "no
                // such column".
                database.execSQL("ALTER TABLE `bookshelf_material` ADD COLUMN `cover_image_url` TEXT")
                // Building a fresh table and copying into it gives bookshelf_material exactly the
                // column list and primary key written here, which is what Room compares against
                // after migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_material_new` (`material_code` TEXT NOT NULL, `unit` TEXT NOT NULL, `status` TEXT NOT NULL, `material_category_id` INTEGER NOT NULL, `material_image_url` TEXT, `cover_image_url` TEXT, `material_title` TEXT NOT NULL, `owner` TEXT, `start_position` INTEGER, `end_position` INTEGER, `material_image_preset_name` TEXT, PRIMARY KEY(`material_code`))")
                database.execSQL("INSERT INTO `bookshelf_material_new` (`material_code`, `unit`, `status`, `material_category_id`, `material_image_url`, `cover_image_url`, `material_title`, `owner`, `start_position`, `end_position`, `material_image_preset_name`) SELECT `material_code`, `unit`, `status`, `material_category_id`, `material_image_url`, `cover_image_url`, `material_title`, `owner`, `start_position`, `end_position`, `material_image_preset_name` FROM `bookshelf_material`")
                // Dropping the old table also drops any index defined on it, which is why the
                // index is created again after the rename.
                database.execSQL("DROP TABLE `bookshelf_material`")
                database.execSQL("ALTER TABLE `bookshelf_material_new` RENAME TO `bookshelf_material`")
                // Room's schema check expects this composite index on material_category_id and
                // status. Leaving it out makes the open fail after the migration has run.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bookshelf_material_material_category_id_status` ON `bookshelf_material` (`material_category_id`, `status`)")
            }
        }
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the 2→3 step, this discards every stored measurement row instead of
                // altering the table. The only column difference from the 5→6 definition is the
                // nullable material_code.
                database.execSQL("DROP TABLE 'measurement'")
                database.execSQL("CREATE TABLE IF NOT EXISTS `measurement` (`entity_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `start_date_time` TEXT NOT NULL, `elapsed_sec` INTEGER NOT NULL, `sec_in_future` INTEGER NOT NULL, `material_code` TEXT, PRIMARY KEY(`entity_id`))")
            }
        }
    }
}
