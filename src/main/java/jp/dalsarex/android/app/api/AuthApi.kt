/*
 * Declares the single client-authentication POST as a suspend call whose reply decodes into
 * AuthClientAuthResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.AuthClientAuthRequest
import jp.dalsarex.android.app.entity.network.response.AuthClientAuthResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only call is client_auth, sending an AuthClientAuthRequest body.
 */
interface AuthApi {

    @POST("client_auth")
    suspend fun authenticateClient(@Body body: AuthClientAuthRequest?): AuthClientAuthResponse
}
