/*
 * College record: an optional number, a required name under college_name, and a required
 * Department.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class College(
    @Json(name = "college_number") val collegeNumber: Int?,
    @Json(name = "college_name") val collegeName: String,
    val department: Department,
)
