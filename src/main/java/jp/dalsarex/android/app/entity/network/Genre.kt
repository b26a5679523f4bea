/*
 * A genre as a key and name pair, both required in the JSON.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Genre(
    @Json(name = "genre_key") val genreKey: String,
    @Json(name = "genre_name") val genreName: String
)
