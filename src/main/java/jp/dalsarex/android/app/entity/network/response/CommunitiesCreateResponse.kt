/*
 * Holds the community_key_name string of a community-creation response.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesCreateResponse(
	@Json(name = "community_key_name") val communityKeyName: String
)
