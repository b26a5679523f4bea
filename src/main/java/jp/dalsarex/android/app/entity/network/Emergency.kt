/*
 * Carries a mutable title and body, both nullable and without defaults, so both must be given when
 * constructing.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Emergency(
        var title: String?,
        var body: String?
)
