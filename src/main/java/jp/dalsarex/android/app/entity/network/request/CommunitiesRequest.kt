package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * wanted_member defaults to null, so JSON may omit it. The other three fields are required.
 */
@JsonClass(generateAdapter = true)
data class CommunitiesRequest(
        val community_name: String,
        val front_message: String,
        val join_permission: String,
        val wanted_member: Boolean? = null
)
