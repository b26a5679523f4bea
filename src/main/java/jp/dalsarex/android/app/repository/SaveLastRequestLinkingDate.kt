/*
 * Edit action that stores the given string under LAST_REQUEST_LINKING_DATE_KEY as given, unparsed,
 * replacing any earlier value.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastRequestLinkingDate(private val lastRequestLinkingDate: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.LAST_REQUEST_LINKING_DATE_KEY] = lastRequestLinkingDate
    }
}
