package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDetail

/**
 * 大学詳細情報
 * @param collegeDetail 大学詳細情報
 */
@JsonClass(generateAdapter = true)
data class CollegeDetailHistory(
        @Json(name = "college_detail")
        val collegeDetail: CollegeDetail? = null
)
