package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Every field has a default, so any of them may be absent from the JSON.
 */
data class Address(
    val prefecture_code: Int = 0,
    val city: String? = null,
    val town: String? = null
)
