package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

/**
 * Only the two image URLs may be absent; displayImageUrl is null when both are null or empty.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleLearningMaterial(
    val material_code: String,
    val unit: String,
    val material_title: String,
    val material_image_url: String? = null,
    val cover_image_url: String? = null
) {
    /**
     * 表示用の画像URL。cover_image_url を優先し、空の場合は material_image_url を使う
     * */
    val displayImageUrl: String?
        get() = cover_image_url?.ifEmpty { null } ?: material_image_url?.ifEmpty { null }
}
