package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 正式名称、実施団体と試験のリスト
 *
 * @param keyName 識別文字列
 * @param name 正式名称
 * @param shortName 略称
 * @param examinations 試験リスト
 */
@JsonClass(generateAdapter = true)
data class ExaminationOrganizer(
    @Json(name = "key_name")
    val keyName: String,
    val name: String,
    @Json(name = "short_name")
    val shortName: String,
    val examinations: List<Examination> = listOf()
) : Serializable
