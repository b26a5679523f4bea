/*
 * Holds a list of colleges decoded from JSON, which defaults to an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDetail

@JsonClass(generateAdapter = true)
data class CollegeDetailsResponse(

    val colleges: List<CollegeDetail> = listOf<CollegeDetail>()

)
