/*
 * Carries the new title and body for updating a learning-material review, both required.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsUpdateRequest(
    val title: String,
    val body: String
)
