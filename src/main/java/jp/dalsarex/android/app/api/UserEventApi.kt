package jp.dalsarex.android.app.api

import retrofit2.http.POST

interface UserEventApi {
    /**
     * Takes only the continuation, so no caller data reaches "user_events".
     */
    @POST("user_events")
    suspend fun postUserEvent()
}
