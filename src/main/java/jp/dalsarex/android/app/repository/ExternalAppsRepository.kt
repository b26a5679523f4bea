/*
 * Fetches the external apps list and disconnects an external app for a username, with both calls
 * going straight to the injected API; unlinking returns nothing.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ExternalAppsApi
import jp.dalsarex.android.app.entity.network.response.ExternalAppsResponse

class ExternalAppsRepository(
    private val service: ExternalAppsApi
) {
    suspend fun unlinkExternalApp(username: String) {
        service.disconnectExternalApp(username)
    }

    suspend fun fetchExternalApps(): ExternalAppsResponse {
        return service.getExternalApps()
    }
}
