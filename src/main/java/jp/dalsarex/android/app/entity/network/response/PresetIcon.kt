/*
 * A preset icon with a name and an image URL, read from the JSON key "image_url".
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresetIcon(
    val name: String,
    @Json(name = "image_url") val imageUrl: String
)
