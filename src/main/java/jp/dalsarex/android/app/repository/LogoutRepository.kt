package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.LogoutApi

/**
 * This repository only calls logout.
 */
class LogoutRepository(private val service: LogoutApi) {

    suspend fun execute() {
        service.logout()
    }
}
