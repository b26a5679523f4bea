/*
 * Edit action that stores the given flag under CONNECTED_TWITTER_KEY, the key
 * SharedTwitterStatusCollector reads, which defaults to false when absent.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveSharedTwitterStatus(private val sharedTwitterStatus: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.CONNECTED_TWITTER_KEY] = sharedTwitterStatus
    }
}
