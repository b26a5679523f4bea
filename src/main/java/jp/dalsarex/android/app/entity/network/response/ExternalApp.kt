/*
 * Describes an external app by its required name and an imageUrl that has an empty-string default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalApp(
  val name: String,
  @Json(name = "image_url") val imageUrl: String = ""
)
