/*
 * Holds one nullable feed visibility value, read from the "feed_visibility" JSON key.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingFeedPrivacyNetwork(
    @Json(name = "feed_visibility") val feedVisibility: String? = null
)
