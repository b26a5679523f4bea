/*
 * Describes one community as sent over the network. Each @Json name gives the JSON key for its
 * field. Only communityKeyName has no default, so it is the one field every instance needs. Every
 * other field falls back to null, zero or false. The class is Serializable, so Java serialization
 * of an instance also needs the UserOrganization list and User it holds to be serializable.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import jp.dalsarex.android.app.entity.BadgeTypes
import jp.dalsarex.android.app.entity.CommunityEditEvent

@JsonClass(generateAdapter = true)
data class Community(
    @field:Json(name = "community_key_name")
    val communityKeyName: String,
    @field:Json(name = "community_name")
    val communityName: String? = null,
    @field:Json(name = "community_image_url")
    val communityImageUrl: String? = null,
    @field:Json(name = "community_type")
    val communityType: String? = null,
    @field:Json(name = "front_message")
    val frontMessage: String? = null,
    @field:Json(name = "member_count")
    val memberCount: Int = 0,
    val joining: Boolean = false,
    @field:Json(name = "is_owner")
    val isOwner: Boolean = false,
    @field:Json(name = "join_permission")
    val joinPermission: String? = null,
    @field:Json(name = "invite_permission")
    val invitePermission: String? = null,
    @field:Json(name = "create_topic_permission")
    val createTopicPermission: String? = null,
    @field:Json(name = "response_permission")
    val responsePermission: String? = null,
    @field:Json(name = "can_join")
    val canJoin: Boolean = false,
    @field:Json(name = "can_invite")
    val canInvite: Boolean = false,
    @field:Json(name = "can_create_topic")
    val canCreateTopic: Boolean = false,
    @field:Json(name = "can_response")
    val canResponse: Boolean = false,
    @field:Json(name = "badge_type")
    val badgeType: String? = null,
    @field:Json(name = "leave_permission")
    val leavePermission: Boolean = false,
    @field:Json(name = "pending_request_count")
    val pendingRequestCount: Int? = null,
    @field:Json(name = "admin_username")
    val adminUsername: String? = null,
    @field:Json(name = "admin_user_image_url")
    val adminUserImageUrl: String? = null,
    @field:Json(name = "admin_nickname")
    val adminNickname: String? = null,
    @field:Json(name = "admin_organizations")
    val adminOrganizations: List<UserOrganization>? = null,
    @field:Json(name = "created_at")
    val createdAt: String? = null,
    val requesting: Boolean? = null,
    val admin: User? = null
) : Serializable {

    // Computed once at construction from badgeType
    val hasBadge: Boolean = BadgeTypes.hasBadge(badgeType)

    // Computed once at construction from joinPermission
    val joinPermissionType: CommunityEditEvent = CommunityEditEvent.fromValue(joinPermission)
}
