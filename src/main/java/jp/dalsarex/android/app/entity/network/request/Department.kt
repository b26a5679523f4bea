package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * department_name is required. department_number may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class Department(
    val department_number: Int?,
    val department_name: String
)
