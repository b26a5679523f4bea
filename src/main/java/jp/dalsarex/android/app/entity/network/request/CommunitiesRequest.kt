/*
 * Describes a community to send as JSON. @Json maps each property to a snake_case key, and
 * wantedMember is the only optional property, defaulting to null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesRequest(
        @Json(name = "community_name") val communityName: String,
        @Json(name = "front_message") val frontMessage: String,
        @Json(name = "join_permission") val joinPermission: String,
        @Json(name = "wanted_member") val wantedMember: Boolean? = null
)
