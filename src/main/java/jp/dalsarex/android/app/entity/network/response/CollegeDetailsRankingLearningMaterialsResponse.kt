/*
 * Holds a list of ranking learning materials, which defaults to an empty list when the JSON omits
 * it.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.RankingLearningMaterial

@JsonClass(generateAdapter = true)
data class CollegeDetailsRankingLearningMaterialsResponse(

    val rankings: List<RankingLearningMaterial> = listOf<RankingLearningMaterial>()

)
