/*
 * Edit action that writes the given string under SHOWED_WHATS_NEW_NEWS_KEY, the same key that
 * WhatsNewFlowCollector reads back.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastShowsWhatsNew(private val lastShowsWhatsNew: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.SHOWED_WHATS_NEW_NEWS_KEY] = lastShowsWhatsNew
    }
}
