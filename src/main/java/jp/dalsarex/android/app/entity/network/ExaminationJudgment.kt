package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 試験判定
 *
 * @param key 判定を表すキー
 * @param value 表示内容
 */
@JsonClass(generateAdapter = true)
data class ExaminationJudgment(
    val key: Int = 0,
    val value: String = ""
) : Serializable
