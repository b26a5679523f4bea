/*
 * Asks the update API whether an app update is needed and returns its NeedUpdate answer unchanged.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.NeedUpdateApi
import jp.dalsarex.android.app.entity.network.NeedUpdate

class AppUpdateRepository(private val service: NeedUpdateApi) {
    suspend fun checkNeedUpdate(): NeedUpdate {
        return service.fetchNeedUpdate()
    }
}
