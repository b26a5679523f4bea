package jp.dalsarex.android.app.entity.network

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
    val tag_name: String? = null,
    val user_count: Int? = null
) : Serializable {

    /**
     * A missing count reads as 0, so absence and zero look the same.
     */
    fun getUserCountOrZero(): Int = user_count ?: 0

    fun getTagNameOrEmpty(): String = tag_name ?: ""
}
