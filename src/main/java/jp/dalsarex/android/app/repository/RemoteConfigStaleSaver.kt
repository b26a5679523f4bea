/*
 * Writes the Boolean given at construction into a preferences editor under the remote config stale
 * key.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class RemoteConfigStaleSaver (private val value: Boolean) {
    suspend fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.REMOTE_CONFIG_STALE_KEY] = value
    }
}
