package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both fields are required: the adapter throws when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class EducationalBackgroundRequest(
    val high_school: HighSchool,
    val college: College
)
