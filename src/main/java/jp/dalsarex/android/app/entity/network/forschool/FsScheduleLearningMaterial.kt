/*
 * Holds one learning material from schedule JSON, and displayImageUrl picks the image to show: a
 * non-empty cover_image_url first, otherwise a non-empty material_image_url, otherwise null, with
 * empty strings treated as absent.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleLearningMaterial(
    @Json(name = "material_code") val materialCode: String,
    val unit: String,
    @Json(name = "material_title") val materialTitle: String,
    @Json(name = "material_image_url") val materialImageUrl: String? = null,
    @Json(name = "cover_image_url") val coverImageUrl: String? = null
) {
    /**
     * 表示用の画像URL。cover_image_url を優先し、空の場合は material_image_url を使う
     * */
    val displayImageUrl: String?
        get() = coverImageUrl?.ifEmpty { null } ?: materialImageUrl?.ifEmpty { null }
}
