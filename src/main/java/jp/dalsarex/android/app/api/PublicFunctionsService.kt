/*
 * register and start take the same PublicFunctionsRequest body but return different response
 * types. So one request object can be built and sent to either endpoint.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.PublicFunctionsRequest
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsStartResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PublicFunctionsService {
    @POST("public_functions/register")
    suspend fun register(@Body request: PublicFunctionsRequest): PublicFunctionsRegisterResponse

    @POST("public_functions/start")
    suspend fun start(@Body request: PublicFunctionsRequest): PublicFunctionsStartResponse
}
