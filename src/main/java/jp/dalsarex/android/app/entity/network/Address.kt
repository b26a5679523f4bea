/*
 * Holds an address read from JSON: a prefecture code defaulting to zero, plus optional city and
 * town.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Address(
    @Json(name = "prefecture_code") val prefectureCode: Int = 0,
    val city: String? = null,
    val town: String? = null
)
