/*
 * Holds three lists of learning materials, keyed open, in_progress and closed in JSON. Any key
 * left out becomes an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork

@JsonClass(generateAdapter = true)
data class BookshelfEntry(
    val open: List<LearningMaterialNetwork> = emptyList(),
    @Json(name = "in_progress") val inProgress: List<LearningMaterialNetwork> = emptyList(),
    val closed: List<LearningMaterialNetwork> = emptyList(),
)
