/*
 * Request body carrying one username, serialized to JSON by Moshi.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesUsernameRequest(val username: String)
