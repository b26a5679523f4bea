/*
 * All three calls POST to the same graphql endpoint. The query inside GraphQLBody decides what the
 * server returns; the method chosen only fixes which response type the reply is decoded into, so
 * the body and the method must match.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.GraphQLBody
import jp.dalsarex.android.app.entity.network.NotificationResponse
import jp.dalsarex.android.app.entity.network.UnreadNotificationResponse
import jp.dalsarex.android.app.entity.network.WhatsNewResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GraphQlApi {
    @POST("graphql")
    suspend fun getNotifications(@Body body: GraphQLBody?): NotificationResponse

    @POST("graphql")
    suspend fun getUnreadNotifications(@Body body: GraphQLBody?): UnreadNotificationResponse

    @POST("graphql")
    suspend fun getWhatsNew(@Body body: GraphQLBody?): WhatsNewResponse
}
