/*
 * Stores a fixed home count under SHOW_HOME_COUNT_KEY in the mutable preferences it is given,
 * replacing any earlier value.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

public class HomeCountWriter(private val homeCount: Int) {
    suspend fun write(editor: MutablePreferences) {
        editor[PreferencesRepository.SHOW_HOME_COUNT_KEY] = homeCount
    }
}
