/*
 * A study unit holding only its name, read from unit_name.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyUnit(
    @Json(name = "unit_name") val unitName: String
)
