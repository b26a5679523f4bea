package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * college_number is the only nullable field. college_name and department must always be present.
 */
@JsonClass(generateAdapter = true)
data class College(
    val college_number: Int?,
    val college_name: String,
    val department: Department,
)
