package jp.dalsarex.android.app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.repository.model.BottomTab
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Each call asks the provider for the DataStore again rather than holding one here.
 */
class PreferencesRepository(
    private val dataStoreProvider: () -> DataStore<Preferences>
) {
    /**
     * Lazy, so Crashlytics is only fetched once a read actually fails.
     */
    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    suspend fun username(username: String) {
        dataStoreProvider().edit { pref ->
            pref[usernameKey] = username
        }
    }

    suspend fun agreedMessageAgreement(agreed: Boolean) {
        dataStoreProvider().edit { pref ->
            pref[agreedMessageAgreementKey] = agreed
        }
    }

    suspend fun lastBottomTab(lastBottomTab: BottomTab) {
        dataStoreProvider().edit { pref ->
            pref[lastOpenTabNameKey] = lastBottomTab.name
        }
    }

    suspend fun requestStoreReviewDialogShowCount(count: Int) {
        dataStoreProvider().edit { pref ->
            pref[requestStoreReviewDialogShowCountKey] = count
        }
    }

    fun requestStoreReviewDialogShowCount(): Flow<Int> {
        return dataStoreProvider().data
            // Read failures are reported and treated as empty preferences
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    // After this fallback the flow completes, so later writes won't reach this
                    // collector. The map below sees no keys and yields 0.
                    emit(emptyPreferences())
                } else {
                    // Errors other than IOException go on to the collector.
                    throw cause
                }
            }
            .map { pref ->
                pref[requestStoreReviewDialogShowCountKey] ?: 0
            }
    }

    /**
     * Yields "" when no date has been stored or the read failed.
     */
    fun eventCountdownDateConfirmed(): Flow<String> =
        dataStoreProvider().data
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { pref ->
                pref[eventCountdownDateConfirmedKey] ?: ""
            }

    suspend fun eventCountdownDateConfirmed(date: String) {
        dataStoreProvider().edit { pref ->
            pref[eventCountdownDateConfirmedKey] = date
        }
    }

    fun lastRequestLinkingDate(): Flow<String> =
        dataStoreProvider().data
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { pref ->
                pref[lastRequestLinkingDateKey] ?: ""
            }
}
