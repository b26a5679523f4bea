/*
 * Holds one subject read through Moshi. Every field has a default, so absent JSON keys are
 * allowed, initial_cost and degree_name map onto camelCase properties, and the class is
 * Serializable.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollegeDetailSubject(
    val id: Long = 0,
    val name: String = "",
    val campuses: List<CollegeDetailCampus>? = emptyList(),
    val appeals: List<CollegeDetailAppeal>? = emptyList(),
    val remarks: String? = null,
    val capacity: String? = null,
    @field:Json(name = "initial_cost") val initialCost: String? = null,
    @field:Json(name = "degree_name") val degreeName: String? = null
) : Serializable
