/*
 * Wraps the whats-new list, read from the JSON key whats_new.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsNewData(
    @Json(name = "whats_new") val whatsNews: List<WhatsNew>
)
