package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * BookshelfEntriesAddShelfRequest.
 */
@JsonClass(generateAdapter = true)
data class BookshelfEntriesAddShelfRequest(
    val material_code: String,
    val material_title: String?,
    val unit: String,
    val status: String,
    val category_name: String?
)
