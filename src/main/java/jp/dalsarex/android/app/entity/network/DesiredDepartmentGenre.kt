package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 志望学科ジャンル
 */
@JsonClass(generateAdapter = true)
data class DesiredDepartmentGenre(
    /** ジャンルを識別するキー */
    @Json(name = "key_name")
    val keyName: String,

    /** ジャンルのラベル */
    val label: String,

    /** ジャンルの補足説明 */
    val description: String = ""
)
