package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Answer of the GraphQL notification query: {"data": {"notification": [...]}}.
 */
@JsonClass(generateAdapter = true)
data class NotificationResponse(
    val data: NotificationData
)
