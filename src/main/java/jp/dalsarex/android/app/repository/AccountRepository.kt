/*
 * Sends a user event to the API, skipping the call entirely when the stored username is empty.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.UserEventApi

class AccountRepository(private val service: UserEventApi, private val preferencesRepository: PreferencesRepository) {
    suspend fun clearPreferredData() {
        if (preferencesRepository.getUsername().isEmpty()) {
            return
        }

        service.postUserEvent()
    }
}
