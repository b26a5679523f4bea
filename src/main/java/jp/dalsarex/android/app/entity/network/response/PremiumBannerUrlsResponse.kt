/*
 * Holds the banner image URLs for light and dark backgrounds as two non-null strings.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumBannerUrlsResponse(
    /**
     * 明るい背景用のバナー画像のURL
     */
    val light: String,

    /**
     * 暗い背景用のバナー画像のURL
     */
    val dark: String
)
