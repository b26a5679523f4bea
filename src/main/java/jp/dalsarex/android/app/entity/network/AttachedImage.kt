/*
 * Holds one attached image's URL, carried in JSON as image_url.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachedImage(val imageUrl: String)
