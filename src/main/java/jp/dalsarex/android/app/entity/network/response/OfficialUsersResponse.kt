/*
 * Carries a parsed JSON list of users, empty when the field is missing.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.User

@JsonClass(generateAdapter = true)
data class OfficialUsersResponse(
    val users: List<User> = listOf(),
)
