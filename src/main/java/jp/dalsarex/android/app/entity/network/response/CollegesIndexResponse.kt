/*
 * Holds the by_initial list of CollegeByInitial items, which defaults to an empty list when the
 * key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeByInitial

@JsonClass(generateAdapter = true)
data class CollegesIndexResponse(
  @field:Json(name = "by_initial")
  val byInitial: List<CollegeByInitial> = listOf()
)
