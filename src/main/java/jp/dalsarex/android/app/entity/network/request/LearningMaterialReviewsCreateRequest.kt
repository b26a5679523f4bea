package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * The last two flags default to false, so JSON may omit them.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsCreateRequest(
    val material_code: String,
    val title: String,
    val body: String,
    val connect_with_facebook: Boolean,
    val connect_with_twitter: Boolean,
    val connect_with_mixi: Boolean = false,
    val disable_social_connect: Boolean = false
)
