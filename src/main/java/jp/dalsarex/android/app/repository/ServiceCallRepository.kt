package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.LogoutApi

/**
 * Despite its name, this repository only calls logout.
 */
class ServiceCallRepository(private val service: LogoutApi) {

    suspend fun execute() {
        service.logout()
    }
}
