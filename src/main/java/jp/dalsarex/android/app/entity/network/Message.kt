/*
 * Message is a direct-message payload decoded by Moshi through generated adapters, with @Json
 * mapping the snake_case keys onto Kotlin properties. Nested Promotion and DmAttachment objects
 * are decoded the same way, and ConversionType turns a promotion's raw conversion string into an
 * enum. The nested types implement Serializable because Java serialization of a Message also
 * writes its nested objects.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fields with defaults take those values when their key is absent from the JSON. The generated
 * adapter throws a JsonDataException if username, nickname, content or timestamp is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class Message(
    val username: String,
    val nickname: String,
    @Json(name = "user_image_url")
    val userImageUrl: String? = null,
    val content: String,
    @Json(name = "disable_reply")
    val disableReply: Boolean = false,
    @Json(name = "disable_profile_view")
    val disableProfileView: Boolean = false,
    @Json(name = "allow_send_image_message")
    val allowSendImageMessage: Boolean = false,
    val timestamp: String,
    val read: Boolean = false,
    val replied: Boolean = false,
    /** Deleted by admin. */
    @Json(name = "deleted_by_admin")
    val deletedByAdmin: Boolean = false,
    @Json(name = "user_organizations")
    val userOrganizations: List<UserOrganization> = listOf(),
    @Json(name = "badge_type")
    val badgeType: String? = null,
    @Json(name = "dm_attachment")
    val dmAttachment: DmAttachment? = null,
    val promotion: Promotion? = null,
    /** Relationship between user and the target user */
    @Json(name = "user_relationship_status")
    val userRelationshipStatus: String? = null,
    /** Relationship between target user and user */
    @Json(name = "target_user_relationship_status")
    val targetUserRelationshipStatus: String? = null
) : Serializable {
    /**
     * This is true whenever a promotion object was sent, even if every field inside it is null.
     */
    val hasPromotion: Boolean get() = promotion != null

    @JsonClass(generateAdapter = true)
    data class Promotion(
        @Json(name = "promotion_title")
        val promotionTitle: String? = null,
        @Json(name = "promotion_url")
        val promotionUrl: String? = null,
        // バナー画像の url 。
        @Json(name = "banner_image_url")
        val bannerImageUrl: String? = null,
        @Json(name = "ref_key")
        val refKey: String? = null,
        @Json(name = "conversion_type")
        val conversionType: String? = null,
        @Json(name = "college_detail_id")
        val collegeDetailId: String? = null,
        @Json(name = "button_title")
        val buttonTitle: String? = null,
        @Json(name = "button_url_android")
        val buttonUrlAndroid: String? = null,
        @Json(name = "study_goal")
        val studyGoal: StudyGoal? = null
    ) : Serializable {
        /**
         * A null or unrecognised string yields Nop. For example, "page_view" gives PageView, while
         * "signup" gives Nop.
         */
        val toConversionType get() = ConversionType.fromValue(conversionType)
    }

    /**
     * Only imageUrl is required, so an attachment without "image_url" fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class DmAttachment(
        @Json(name = "image_url")
        val imageUrl: String,
        @Json(name = "link_url")
        val linkUrl: String? = null,
        @Json(name = "ref_key")
        val refKey: String? = null
    ) : Serializable

    enum class ConversionType(val value: String) {
        Nop(""),

        StudyGoal("study_goal"),

        PageView("page_view"),

        DocRequest("doc_request"),

        Installation("installation");

        companion object {
            /** Returns the type whose value matches, or [Nop] if none does. */
            fun fromValue(value: String?): ConversionType {
                // The loop returns the first entry whose value matches. A null input equals none
                // of them, so it falls through to Nop.
                ConversionType.values().forEach { type ->
                    if (type.value == value) {
                        return type
                    }
                }
                return Nop
            }
        }
    }
}
