package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Body of follows and blocks: the other user's username.
 */
@JsonClass(generateAdapter = true)
data class FollowRequest(
    val username: String
)
