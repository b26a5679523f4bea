package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork

/**
 * bookshelf_entries has no default, so its key must be present.
 */
@JsonClass(generateAdapter = true)
data class BookshelfResponse(
    val bookshelf_entries: BookshelfEntry,
    val categories: List<LearningCategoryNetwork> = emptyList()
)
