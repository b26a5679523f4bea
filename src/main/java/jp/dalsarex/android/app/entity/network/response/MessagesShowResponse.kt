/*
 * Moshi model of a paged message response carrying user details, reply and profile-view
 * permissions, organizations, relationship statuses and the messages themselves. Only totalItem,
 * totalPage and page lack defaults and so must be present. Every other key may be missing, falling
 * back to null, false or an empty list, and @Json maps the snake_case keys onto the properties.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.network.UserOrganization

@JsonClass(generateAdapter = true)
data class MessagesShowResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val username: String? = null,
    @Json(name = "user_image_url")
    val userImageUrl: String? = null,
    val nickname: String? = null,
    @Json(name = "disable_reply")
    val disableReply: Boolean = false,
    @Json(name = "disable_profile_view")
    val disableProfileView: Boolean = false,
    @Json(name = "allow_send_image_message")
    val allowSendImageMessage: Boolean = false,
    @Json(name = "user_organizations")
    val userOrganizations: List<UserOrganization> = emptyList(),
    @Json(name = "badge_type")
    val badgeType: String? = null,
    val messages: List<Message> = emptyList(),
    @Json(name = "user_relationship_status")
    val userRelationshipStatus: String? = null,
    @Json(name = "target_user_relationship_status")
    val targetUserRelationshipStatus: String? = null
) : Pagination()
