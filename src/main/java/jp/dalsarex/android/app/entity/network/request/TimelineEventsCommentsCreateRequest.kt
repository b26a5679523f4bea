/*
 * Request body with a comment and a post_token that defaults to a new random UUID on each
 * construction.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TimelineEventsCommentsCreateRequest(
    val comment: String,
    @Json(name = "post_token") val postToken: String = UUID.randomUUID().toString()
)
