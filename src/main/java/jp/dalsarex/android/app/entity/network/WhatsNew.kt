package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * WhatsNewを表す
 */
@JsonClass(generateAdapter = true)
data class WhatsNew(
    val id: String,
    val title: String,
    val contents: String,
    @Json(name = "opened_at") val openedAt: String
)
