/*
 * A page of articles with required total_item and page, and an articles list that defaults to
 * empty. nextPage is derived, so page 3 gives 4, and it is not a JSON field.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Article

@JsonClass(generateAdapter = true)
data class ArticlesResponse(
    @Json(name = "total_item") val totalItem: Int,
    val page: Int,
    val articles: List<Article> = emptyList()
) {
    val nextPage: Int
        get() = page + 1
}
