/*
 * Pairs an image URL with a numeric id; both default when absent.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Image(
    val url: String = "",
    val id: Int = 0,
) : Serializable
