/*
 * Calls PublicFunctionsApi for the register and start endpoints. Each call wraps the given name in
 * a PublicFunctionsRequest and returns the typed response unchanged.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.PublicFunctionsApi
import jp.dalsarex.android.app.entity.network.request.PublicFunctionsRequest
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsStartResponse

class PublicFunctionsRepository(private val service: PublicFunctionsApi) {

    /**
     * 登録APIの実行
     */
    suspend fun registerPublicFunction(name: String): PublicFunctionsRegisterResponse {
        // Nothing here catches errors from the service call, so they reach the caller.
        return service.registerPublicFunction(PublicFunctionsRequest(name))
    }

    /**
     * スタートAPIの実行
     */
    suspend fun startPublicFunction(name: String): PublicFunctionsStartResponse {
        // Uses the same request shape as registration; only the endpoint and the response type
        // differ.
        return service.startPublicFunction(PublicFunctionsRequest(name))
    }
}
