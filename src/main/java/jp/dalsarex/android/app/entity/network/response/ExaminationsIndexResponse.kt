/*
 * Wraps the organizers list of an index response; the list stays empty when the JSON omits the
 * key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer

@JsonClass(generateAdapter = true)
data class ExaminationsIndexResponse(
    val organizers: List<ExaminationOrganizer> = emptyList()
)
