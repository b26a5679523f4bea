/*
 * Writes a fixed version code under VERSION_CODE_KEY into the given mutable preferences, replacing
 * any earlier value.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

public class LastVersionCodeWriter(private val versionCode: Int) {
    suspend fun write(editor: MutablePreferences) {
        editor[PreferencesRepository.VERSION_CODE_KEY] = versionCode
    }
}
