/*
 * Holds one page of LikeUser entries with total_item, total_page and page counts, and like_users
 * defaults to an empty list when omitted.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LikeUser

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsLikeUsersResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "like_users") val likeUsers: List<LikeUser> = emptyList()
) : Pagination()
