/*
 * Holds a tag read from JSON: an id defaulting to zero and a nullable name.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ArticleTag(
    val id: Int = 0,
    @Json(name = "tag_name") val tagName: String?
)
