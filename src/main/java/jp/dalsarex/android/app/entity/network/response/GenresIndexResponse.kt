/*
 * Wraps the super_genres JSON list of SuperGenre items, with an empty list as default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.SuperGenre

@JsonClass(generateAdapter = true)
data class GenresIndexResponse(
    @Json(name = "super_genres") val superGenres: List<SuperGenre> = emptyList()
)
