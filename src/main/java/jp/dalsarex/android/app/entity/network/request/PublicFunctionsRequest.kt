/*
 * Request body carrying one consumer key, written as consumer_key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicFunctionsRequest(
    @Json(name = "consumer_key") val consumerKey: String
)
