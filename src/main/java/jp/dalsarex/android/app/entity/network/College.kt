/*
 * One college from JSON; name and college_number are required, and the other fields have defaults.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class College(
  val name: String,
  @Json(name = "name_kana") val nameKana: String = "",
  @Json(name = "college_number") val collegeNumber: Int,
  @Json(name = "college_type") val collegeType: Int = 0,
  @Json(name = "users_count") val usersCount: Int = 0
) : Serializable {
  /**
   * Built at construction, e.g. collegeNumber 12 gives college-12; being outside the constructor,
   * equals ignores it.
   */
  val slug: String = "college-$collegeNumber"
}
