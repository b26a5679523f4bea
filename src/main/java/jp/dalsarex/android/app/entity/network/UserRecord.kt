package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 学習記録 Entity
 */
@JsonClass(generateAdapter = true)
data class UserRecord(

    /** 学習記録 ID */
    @Json(name = "record_id")
    val recordId: Int = 0,

    /** 記録日 */
    @Json(name = "record_date")
    val recordDate: String? = null,

    /** 記録開始日時 */
    @Json(name = "record_start")
    val recordStart: String? = null,

    /** 記録日時 */
    @Json(name = "record_datetime")
    val recordDatetime: String? = null,

    /** 教材コード */
    @Json(name = "material_code")
    val materialCode: String? = null,

    /** 教材名 */
    @Json(name = "material_title")
    val materialTitle: String? = null,

    /** 教材画像 URL */
    @Json(name = "material_image_url")
    val materialImageUrl: String? = null,

    /** 教材カバー画像 URL */
    @Json(name = "cover_image_url")
    val coverImageUrl: String? = null,

    /** 教材画像プリセット名 */
    @Json(name = "material_image_preset_name")
    val materialImagePresetName: String? = null,

    /** 教材タイプ */
    @Json(name = "material_type")
    val materialType: String? = null,

    /** 学習時間 */
    val duration: Int = 0,

    /** 学習量 */
    val amount: Int = 0,

    /** 開始位置 */
    @Json(name = "start_position")
    val startPosition: Int? = null,

    /** 終了位置 */
    @Json(name = "end_position")
    val endPosition: Int? = null,

    /** 学習量単位 */
    val unit: String? = null,

    /** 学習記録コメント */
    @Json(name = "record_comment")
    val recordComment: String? = null
)
