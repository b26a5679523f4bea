/*
 * Holds a list of ranking users and a nullable my_rank entry, and each field falls back to its
 * default when the JSON leaves it out.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.RankingUser

@JsonClass(generateAdapter = true)
data class CollegeDetailsRankingUsersResponse(

    val rankings: List<RankingUser> = listOf<RankingUser>(),

    @Json(name = "my_rank") val myRank: CollegeDetailMyRank? = CollegeDetailMyRank()

)
