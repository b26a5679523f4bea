/*
 * Posts to logout with no body parameter and returns nothing.
 */
package jp.dalsarex.android.app.api

import retrofit2.http.POST

interface LogoutApi {
    @POST("logout")
    suspend fun logout()
}
