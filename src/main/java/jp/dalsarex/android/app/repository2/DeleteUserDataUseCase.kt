/*
 * Wipes locally stored user data: both preference DataStores are cleared in turn, then every
 * database table is emptied on the IO dispatcher.
 */
package jp.dalsarex.android.app.repository2

import android.content.Context
import androidx.datastore.preferences.core.edit
import jp.dalsarex.android.app.database.AppDatabase
import jp.dalsarex.android.app.format.date.dataStore
import jp.dalsarex.android.app.format.date.dfpDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserDataUseCase(
    private val context: Context,
    private val database: AppDatabase,
) {

    /**
     * Steps run in order, so if a DataStore clear throws, the tables are left untouched.
     */
    suspend fun clearUserData() {
        deleteUserPref()
        deleteDfp()
        // clearAllTables is a blocking call, so it is moved off the caller's thread.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }
    }

    private suspend fun deleteUserPref() {
        context.dataStore
            .edit { it.clear() }
    }

    private suspend fun deleteDfp() {
        context.dfpDataStore
            .edit { it.clear() }
    }
}
