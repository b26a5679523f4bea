/*
 * Pairs one nullable string key with one nullable string value.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionAttribute(
    val key: String?,
    val value: String?
)
