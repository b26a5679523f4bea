/*
 * Groups colleges under one initial; both fields default to empty values.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollegeByInitial(
  val initial: String = "",
  val colleges: List<College> = emptyList()
) : Serializable
