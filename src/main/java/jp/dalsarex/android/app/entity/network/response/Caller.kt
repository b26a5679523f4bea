/*
 * Response object holding a single required username string.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Caller(
    val username: String
)
