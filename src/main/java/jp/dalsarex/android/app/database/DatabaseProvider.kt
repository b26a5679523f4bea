/*
 * Builds the Room database on the file dalsarex_room.db and hands out its DAOs, each provide
 * function asking the given AppDatabase for one.
 */
package jp.dalsarex.android.app.database

import android.content.Context
import androidx.room.Room
import jp.dalsarex.android.app.database.dao.BookshelfDao
import jp.dalsarex.android.app.database.dao.ListEntryDao
import jp.dalsarex.android.app.database.dao.MeasurementDao
import jp.dalsarex.android.app.database.dao.MessageDao
import jp.dalsarex.android.app.database.dao.TimelineDao

object DatabaseProvider {
    /**
     * Every call builds a new AppDatabase instance over the same file. A file at version 1 is
     * wiped and recreated, because no migration starts there. Files at versions 2 to 7 are
     * upgraded through the registered chain up to 8.
     */
    fun createDatabase(context: Context): AppDatabase = Room
        .databaseBuilder(context, AppDatabase::class.java, "dalsarex_room.db")
        .apply {
            fallbackToDestructiveMigrationFrom(1)
            addMigrations(
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8
            )
        }
        .build()

    fun provideBookshelfDao(database: AppDatabase): BookshelfDao {
        return database.getBookshelfDao()
    }

    fun provideMeasurementDao(database: AppDatabase): MeasurementDao {
        return database.getMeasurementDao()
    }

    fun provideMessageDao(database: AppDatabase): MessageDao {
        return database.getMessageDao()
    }

    fun provideListEntryDao(database: AppDatabase): ListEntryDao {
        return database.getListEntryDao()
    }

    fun provideTimelineDao(database: AppDatabase): TimelineDao {
        return database.getTimelineDao()
    }
}
