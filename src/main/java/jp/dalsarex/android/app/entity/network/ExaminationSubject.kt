/*
 * Holds one subject's key, name and mark allocation, with JSON names mapped by @Json and a Moshi
 * adapter requested.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExaminationSubject(
        @Json(name = "subject_key") val subjectKey: String,
        @Json(name = "subject_name") val subjectName: String,
        @Json(name = "allocation_of_marks") val allocationOfMarks: Int
) : Serializable
