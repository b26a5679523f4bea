/*
 * Holds an optional tag name and user count, both defaulting to null; Moshi generates its adapter
 * from the annotations.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Userのタグを表す
 *
 * @property tag_name タグ名
 * @property user_count このタグのユーザ数(存在しない場合もある)
 */
@JsonClass(generateAdapter = true)
data class UserTag(
    @Json(name = "tag_name") val tagName: String? = null,
    @Json(name = "user_count") val userCount: Int? = null
) : Serializable {

    /**
     * Callers that can't handle null get 0 or an empty string.
     */
    fun getUserCountOrZero(): Int = userCount ?: 0

    fun getTagNameOrEmpty(): String = tagName ?: ""
}
