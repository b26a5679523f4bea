/*
 * Room entity and JSON record for one bookshelf material, keyed by material_code and filed under a
 * category through material_category_id. The JsonClass annotation ties it to Moshi code
 * generation, which matches BookshelfMaterialJsonAdapter. getStatusType turns the stored status
 * text into a CampaignStatus each time it is called.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable
import jp.dalsarex.android.app.entity.CampaignStatus

/**
 * JSON keys are the Kotlin property names such as materialCode and categoryId, not the Room column
 * names.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "bookshelf_material", indices = [Index("material_category_id", "status")])
data class BookshelfMaterial(
    @PrimaryKey @ColumnInfo(name = "material_code") val materialCode: String,
    val unit: String,
    val status: String,
    @ColumnInfo(name = "material_category_id") val categoryId: Long,
    @ColumnInfo(name = "material_image_url") val materialImageUrl: String?,
    @ColumnInfo(name = "cover_image_url") val coverImageUrl: String?,
    @ColumnInfo(name = "material_title") val materialTitle: String,
    val owner: String?,
    @ColumnInfo(name = "start_position") val startPosition: Int?,
    @ColumnInfo(name = "end_position") val endPosition: Int?,
    @ColumnInfo(name = "material_image_preset_name") val materialImagePresetName: String?
) : Serializable {

    fun getStatusType(): CampaignStatus {
        return CampaignStatus.fromCode(status)
    }
}
