/*
 * Holds one required name string read from and written to JSON.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookGraph(
    val name: String
)
