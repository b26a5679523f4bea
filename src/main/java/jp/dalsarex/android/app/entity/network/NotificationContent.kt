/*
 * Maps notification JSON, whose keys are in snake_case, into immutable data classes through
 * adapters that Moshi generates. Every property has a default, so a key missing from a payload
 * leaves an empty string, zero, null or empty list instead of failing. The nested User type is
 * shared by several fields.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, a numeric id stays 0, indistinguishable from a real 0. The two counts are
 * nullable, so a missing count reads as null rather than 0.
 */
@JsonClass(generateAdapter = true)
data class NotificationContent(
        val username: String = "",
        val nickname: String = "",
        @Json(name = "user_image_url") val userImageUrl: String = "",
        @Json(name = "event_id") val eventId: Int = 0,
        @Json(name = "event_type") val eventType: String = "",
        @Json(name = "comment_id") val commentId: Int = 0,
        val comment: String = "",
        @Json(name = "topic_id") val topicId: Int = 0,
        @Json(name = "topic_title") val topicTitle: String = "",
        val user: User? = null,
        val users: List<User> = emptyList(),
        @Json(name = "comment_user_count") val commentUserCount: Int? = null,
        @Json(name = "like_user_count") val likeUserCount: Int? = null,
        val topic: Topic? = null,
        @Json(name = "reply_response") val replyResponse: ReplyResponse? = null,
        @Json(name = "review_id") val reviewId: Int = 0,
        @Json(name = "review_title") val reviewTitle: String = "",
        val author: User? = null,
        @Json(name = "material_title") val materialTitle: String = "",
        @Json(name = "organization_key") val organizationKey: String? = null
) {
    /**
     * Used for user, users, author and Topic.author.
     */
    @JsonClass(generateAdapter = true)
    data class User(
            val username: String = "",
            @Json(name = "user_image_url") val userImageUrl: String = "",
            val nickname: String = ""
    )

    /**
     * postedAt is kept as the raw string; no date parsing happens here.
     */
    @JsonClass(generateAdapter = true)
    data class Topic(
            val id: Int = 0,
            val author: User? = null,
            val title: String = "",
            val content: String = "",
            @Json(name = "posted_at") val postedAt: String = ""
    )

    /**
     * Holds only the response id and its author's nickname, each defaulting when absent.
     */
    @JsonClass(generateAdapter = true)
    data class ReplyResponse(
            @Json(name = "response_id") val responseId: Int = 0,
            @Json(name = "author_nickname") val authorNickname: String = ""
    )
}
