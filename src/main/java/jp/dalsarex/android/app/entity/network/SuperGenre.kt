/*
 * Holds a super-genre's optional name, read from super_genre_name with a default of null, and its
 * required genres.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuperGenre(
        @field:Json(name = "super_genre_name")
        val superGenreName: String? = null,
        val genres: List<Genre>
)
