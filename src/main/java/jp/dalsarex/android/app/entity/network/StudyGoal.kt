/*
 * Describes a study goal as received over the network, with Moshi generating its adapter; every
 * property except key has a default, so JSON lacking those names still parses.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyGoal(
  val key: String,
  val label: String = "",
  @Json(name = "image_url") val imageUrl: String? = null,
  @Json(name = "has_child") val hasChild: Boolean = false,
  @Json(name = "users_count") val usersCount: Int? = null,
  @Json(name = "has_achievable") val hasAchievable: Boolean = false,
  @Json(name = "is_achievable") val isAchievable: Boolean = false,
  @Json(name = "college_id") val collegeId: Long = 0,
  @Json(name = "achievements_count") val achievementsCount: Int = 0,
  @Json(name = "college_detail_id") val collegeDetailId: Long? = null,
  @Json(name = "is_already_set") val isAlreadySet: Boolean = false,
  @Json(name = "ref_key") val refKey: String? = null
) : Serializable {

  /**
   * Nested type with its own generated adapter; unlike StudyGoal, it does not implement
   * Serializable.
   */
  @JsonClass(generateAdapter = true)
  data class QuestionPart(
    @Json(name = "question_title") val questionTitle: String = ""
  )
}
