/*
 * Three nested classes mirror the unread answer: response to data to unread, whose three counts
 * are required integers.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the GraphQL unread query: {"data": {"unread": {"notification": 0, "follow_request": 0,
 * "message": 0}}}.
 */
@JsonClass(generateAdapter = true)
data class UnreadNotificationResponse(
    val data: UnreadNotificationData
)

@JsonClass(generateAdapter = true)
data class UnreadNotificationData(
    val unread: UnreadNotification
)

/**
 * follow_request is the only renamed key; the other two keep their property names.
 */
@JsonClass(generateAdapter = true)
data class UnreadNotification(
    val notification: Int,
    @Json(name = "follow_request") val followRequest: Int,
    val message: Int
)
