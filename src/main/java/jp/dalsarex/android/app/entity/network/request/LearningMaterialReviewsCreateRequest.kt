/*
 * Holds the body of a request that creates a learning-material review, with JSON key names set by
 * the @Json annotations; the last two flags default to false when omitted.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsCreateRequest(
    @Json(name = "material_code") val materialCode: String,
    val title: String,
    val body: String,
    @Json(name = "connect_with_facebook") val connectWithFacebook: Boolean,
    @Json(name = "connect_with_twitter") val connectWithTwitter: Boolean,
    @Json(name = "connect_with_mixi") val connectWithMixi: Boolean = false,
    @Json(name = "disable_social_connect") val disableSocialConnect: Boolean = false
)
