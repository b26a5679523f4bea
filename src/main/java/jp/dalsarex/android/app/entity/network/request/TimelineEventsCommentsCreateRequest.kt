package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Each construction without post_token draws a fresh random UUID token.
 */
@JsonClass(generateAdapter = true)
data class TimelineEventsCommentsCreateRequest(
    val comment: String,
    val post_token: String = UUID.randomUUID().toString()
)
