/*
 * Wraps an Examination, which must be present, together with its subject areas, which default to
 * an empty list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExaminationDetail(
    val examination: Examination,
    @Json(name = "subject_areas")
    val subjectAreas: List<ExaminationSubjectArea> = emptyList()
) : Serializable
