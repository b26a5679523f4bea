/*
 * Describes one study record received from the network. Moshi maps the snake_case JSON keys to
 * these properties through the @Json names, and Serializable lets a record be passed whole.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes: duration falls
 * back to 0, images to an empty list, and the rest to null.
 */
@JsonClass(generateAdapter = true)
data class StudyRecord(
    @Json(name = "record_id") val recordId: Int? = null,
    @Json(name = "record_date") var recordDate: String? = null,
    @Json(name = "record_start") var recordStart: String? = null,
    @Json(name = "record_datetime") var recordDatetime: String? = null,
    var username: String? = null,
    @Json(name = "user_image_url") var userImageUrl: String? = null,
    var nickname: String? = null,
    @Json(name = "material_code") var materialCode: String? = null,
    @Json(name = "material_title") var materialTitle: String? = null,
    @Json(name = "material_image_url") var materialImageUrl: String? = null,
    @Json(name = "material_image_preset_name") var materialImagePresetName: String? = null,
    @Json(name = "material_type") var materialType: String? = null,
    var duration: Int = 0,
    var amount: Int? = null,
    @Json(name = "start_position") var startPosition: Int? = null,
    @Json(name = "end_position") var endPosition: Int? = null,
    var unit: String? = null,
    @Json(name = "record_comment") var recordComment: String? = null,
    val images: List<Image> = emptyList(),
    @Json(name = "timeline_event") var timelineEvent: StudyRecordTimeline? = null
) : Serializable {

    /**
     * Nested object read from timeline_event; eventId is 0 when that key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class StudyRecordTimeline(
        @Json(name = "event_id") val eventId: Int = 0
    ) : Serializable

    /**
     * Treats a null amount as 0, so null, zero and negative amounts all give false, while 3 gives
     * true.
     */
    fun hasAmount() = (amount ?: 0) > 0

    /**
     * True only when both ends are present; their order is not compared.
     */
    fun hasPositionRange() = startPosition != null && endPosition != null
}
