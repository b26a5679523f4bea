/*
 * Describes one response in a community topic thread as parsed from JSON: only response_id is
 * required, every other property defaults to null, and @Json maps the snake_case keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
@JsonClass(generateAdapter = true)
data class CommunityTopicResponse(
    @Json(name = "response_id")
    val responseId: Int,
    @Json(name = "response_content")
    val responseContent: String? = null,
    val sequence: Int? = null,
    @Json(name = "author_username")
    val authorUsername: String? = null,
    @Json(name = "author_user_image_url")
    val authorUserImageUrl: String? = null,
    @Json(name = "author_nickname")
    val authorNickname: String? = null,
    @Json(name = "attached_images")
    val attachedImages: List<AttachedImage>? = null,
    @Json(name = "parent_response")
    val parentResponse: CommunityTopicResponse? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    val author: User? = null,
    @Json(name = "is_deleted")
    val isDeleted: Boolean? = null
)
