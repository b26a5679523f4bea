/*
 * Response body holding a category list; a missing key leaves it empty through the default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork

@JsonClass(generateAdapter = true)
data class UserCategoriesIndexResponse(
    val categories: List<LearningCategoryNetwork> = listOf()
)
