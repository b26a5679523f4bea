/*
 * Sends a POST with no body to logout, and success yields Unit.
 */
package jp.dalsarex.android.app.api

import retrofit2.http.POST

interface LogoutService {

    @POST("logout")
    suspend fun logout()

}
