/*
 * Holds one appeal entry of a college detail: title, text, image URL or YouTube id, plus an
 * attachment type code.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.StudyMaterialType
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollegeDetailAppeal(
    val id: Int = 0,
    @Json(name = "attachment_type")
    val attachmentType: String = "",
    @Json(name = "college_detail_id")
    val collegeDetailId: Long = 0,
    val title: String? = null,
    val text: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "youtube_id")
    val youtubeId: String? = null
) : Serializable {
    /**
     * Recomputed from attachmentType through StudyMaterialType.fromCode on every access. It is not
     * a constructor property, so equals and copy ignore it.
     */
    val attachment: StudyMaterialType
        get() = StudyMaterialType.fromCode(attachmentType)
}
