package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The relationship a follow request created. The id is absent while the request waits for approval.
 */
@JsonClass(generateAdapter = true)
data class FollowResponse(
    @Json(name = "user_relationship_status") val userRelationshipStatus: String,
    @Json(name = "user_relationship_id") val userRelationshipId: String? = null
)
