/*
 * Request body carrying a list of usernames, serialized to JSON by Moshi.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesUsernamesRequest(val usernames: List<String>)
