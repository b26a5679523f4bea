/*
 * Response with an optional relationship id, which is null when the JSON omits it or sets it to
 * null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockResponse(
    @Json(name = "user_relationship_id")
    val userRelationshipId: String? = null
)
