/*
 * Exposes one suspend call that returns the service's force-update response as is, with no caching
 * or handling.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ForceUpdateApi
import jp.dalsarex.android.app.entity.network.response.ForceUpdateResponse

class ForceUpdateRepository(
    private val service: ForceUpdateApi
) {
    suspend fun fetchForceUpdate(): ForceUpdateResponse {
        return service.getForceUpdate()
    }
}
