/*
 * JSON body holding a required list of UserTag values under the key tags.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserTag

@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileUserTagRequest(
    val tags: List<UserTag>
)
