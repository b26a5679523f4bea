/*
 * Wraps the by_initial JSON list of HighSchoolByInitial entries, defaulting to an empty list when
 * none is passed.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.HighSchoolByInitial

@JsonClass(generateAdapter = true)
data class HighSchoolsIndexResponse(
    @Json(name = "by_initial")
    val byInitial: List<HighSchoolByInitial> = emptyList()
)
