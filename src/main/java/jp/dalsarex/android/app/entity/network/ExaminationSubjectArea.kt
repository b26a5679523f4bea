/*
 * Groups subjects under a keyed, named area; subjects defaults to an empty list when JSON omits
 * it.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExaminationSubjectArea(
        @Json(name = "subject_area_key") val subjectAreaKey: String,
        @Json(name = "subject_area_name") val subjectAreaName: String,
        val subjects: List<ExaminationSubject> = emptyList()
) : Serializable
