/*
 * Retrofit interface for the two authentication POSTs: one returns a client-auth response, and the
 * other registers auth info and returns no body.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.AuthClientAuthRequest
import jp.dalsarex.android.app.entity.network.request.AuthRegisterAuthInfoRequest
import jp.dalsarex.android.app.entity.network.response.AuthClientAuthResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because both are suspend functions, a non-success status is thrown as an exception rather than
 * returned.
 */
interface AuthService {
    /**
     * 勉強管理認証 API
     *
     * @param request
     */
    @POST("client_auth")
    suspend fun clientAuth(@Body request: AuthClientAuthRequest): AuthClientAuthResponse

    /**
     * 認証情報を登録する
     *
     * @param request
     */
    @POST("register_auth_info")
    suspend fun registerAuthInfo(@Body request: AuthRegisterAuthInfoRequest)
}
