/*
 * Describes one author as read from JSON, mapping snake_case keys to properties; only id is
 * non-null, and tags falls back to an empty list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
  val id: Int,
  val nickname: String?,
  val description: String?,
  val college: String?,
  val department: String?,
  @Json(name = "college_type") val collegeType: String?,
  @Json(name = "academic_type") val academicType: String?,
  @Json(name = "try_exam_count") val tryExamCount: String?,
  val image: String?,
  val tags: List<ArticleTag> = emptyList()
)
