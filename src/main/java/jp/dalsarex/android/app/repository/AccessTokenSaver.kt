/*
 * Stores the held token under the access-token key of the mutable preferences editor given to
 * invoke.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class AccessTokenSaver(private val token: String) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.ACCESS_TOKEN_KEY] = token
    }
}
