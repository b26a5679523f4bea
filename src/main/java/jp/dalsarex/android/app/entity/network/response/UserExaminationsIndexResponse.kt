/*
 * Response body holding examinations; a missing key leaves the list empty through the default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserExamination

@JsonClass(generateAdapter = true)
data class UserExaminationsIndexResponse(
    val examinations: List<UserExamination> = listOf()
)
