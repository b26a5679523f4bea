/*
 * Describes one college in detail, including nested campus, department, contact and appeal lists,
 * with JSON keys mapped by @Json.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only name has no default. contacts and appeals are nullable but default to an empty list, so
 * null is a separate value from their default.
 */
@JsonClass(generateAdapter = true)
data class CollegeDetail(
    val id: Long = 0,
    val name: String,
    @Json(name = "symbol_image_url")
    val symbolImageUrl: String? = null,
    @Json(name = "catch_copy")
    val catchCopy: String? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    val prefectures: List<String> = emptyList(),
    val campuses: List<CollegeDetailCampus> = emptyList(),
    val departments: List<CollegeDetailDepartment> = emptyList(),
    val contacts: List<CollegeDetailContact>? = emptyList(),
    val appeals: List<CollegeDetailAppeal>? = emptyList(),
    @Json(name = "has_documents")
    val hasDocuments: Boolean = false,
    @Json(name = "study_goal")
    val studyGoal: StudyGoal? = null,
    @Json(name = "ref_key")
    val refKey: String? = null
) : Serializable
