package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BookshelfEntriesAddShelfRequest.
 */
@JsonClass(generateAdapter = true)
data class BookshelfEntriesAddShelfRequest(
    @Json(name = "material_code") val materialCode: String,
    @Json(name = "material_title") val materialTitle: String?,
    val unit: String,
    val status: String,
    @Json(name = "category_name") val categoryName: String?
)
