/*
 * Request body naming a quiz organizer by username, written as organizer_username.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizFollowRequest(
    @Json(name = "organizer_username") val organizerUsername: String
)
