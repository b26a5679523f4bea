/*
 * Pairs a required nested bookshelf object, read from bookshelf_entries, with a categories list
 * that defaults to empty when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork

@JsonClass(generateAdapter = true)
data class BookshelfResponse(
    @Json(name = "bookshelf_entries") val bookshelfEntries: BookshelfEntry,
    val categories: List<LearningCategoryNetwork> = emptyList()
)
