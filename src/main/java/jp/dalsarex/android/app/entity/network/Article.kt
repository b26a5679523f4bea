/*
 * Holds an article read from JSON; id and pv are required, sections and tags default to empty
 * lists, and the other fields may be null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Article(
    val id: Int,
    val title: String?,
    val image: String?,
    @Json(name = "published_at") val publishedAt: String?,
    val pv: Int,
    val author: Author?,
    val sections: List<Section> = emptyList(),
    @Json(name = "root_tag") val rootTag: ArticleTag?,
    val tags: List<ArticleTag> = emptyList()
)
