/*
 * Writes a fixed version name under VERSION_NAME_KEY into the given mutable preferences, replacing
 * any earlier value.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

public class LastVersionNameWriter(private val versionName: String) {
    suspend fun write(editor: MutablePreferences) {
        editor[PreferencesRepository.VERSION_NAME_KEY] = versionName
    }
}
