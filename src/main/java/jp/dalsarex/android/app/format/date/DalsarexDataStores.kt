package jp.dalsarex.android.app.format.date

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * On first access, keys from the SharedPreferences file "dalsarex" are copied into this store.
 * Keep one delegate per store name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "dalsarex_data",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "dalsarex"))
    }
)

/**
 * This store is separate from dataStore, so its keys migrate only from "dalsarex.dfp".
 */
val Context.dfpDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "dalsarex_data_dfp",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "dalsarex.dfp"))
    }
)

/**
 * Gives Java and the DI module the app store under a plain name.
 */
object DalsarexDataStores {
    fun getDalsarexDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
