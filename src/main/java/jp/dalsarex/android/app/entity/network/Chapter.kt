/*
 * Holds one chapter read from JSON; all five text fields are required, with public_id mapped to
 * publicId.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chapter(
  @Json(name = "public_id") val publicId: String,
  val title: String,
  val from: String,
  val to: String,
  val url: String
)
