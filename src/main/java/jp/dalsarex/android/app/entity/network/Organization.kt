/*
 * Holds an organization's label and its key name, which is read from the JSON key key_name.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Organization(
    @Json(name = "key_name") val keyName: String,
    val label: String
)
