package jp.dalsarex.android.app.entity.room

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.CampaignStatus
import java.io.Serializable

/**
 * generateAdapter = true pairs this class with BookshelfMaterialJsonAdapter, which must pass every
 * constructor parameter.
 */
@JsonClass(generateAdapter = true)
data class BookshelfMaterial(
    val materialCode: String,
    val unit: String,
    val status: String,
    val categoryId: Long,
    val materialImageUrl: String?,
    val coverImageUrl: String?,
    val materialTitle: String,
    val owner: String?,
    val startPosition: Int?,
    val endPosition: Int?,
    val materialImagePresetName: String?
) : Serializable {

    /**
     * The status is converted on each call rather than stored as an enum.
     */
    fun getStatusType(): CampaignStatus {
        return CampaignStatus.fromCode(status)
    }
}
