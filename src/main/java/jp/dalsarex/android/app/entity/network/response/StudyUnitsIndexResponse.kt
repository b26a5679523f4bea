/*
 * Wraps the list of study units from the API, empty when the key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyUnit

@JsonClass(generateAdapter = true)
data class StudyUnitsIndexResponse(
    val units: List<StudyUnit> = emptyList()
)
