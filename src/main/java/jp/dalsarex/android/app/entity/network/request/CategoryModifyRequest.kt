package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so the adapter requires both keys and rejects a JSON null for either.
 */
@JsonClass(generateAdapter = true)
data class CategoryModifyRequest(
    val category_name: String,
    val category_color: String
)
