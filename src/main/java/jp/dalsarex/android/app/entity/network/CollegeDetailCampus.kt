package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 大学キャンパス詳細.
 *
 * @property name 名前
 * @property address 住所
 * @property access アクセス
 */
@JsonClass(generateAdapter = true)
data class CollegeDetailCampus(
    val name: String? = null,
    val address: String? = null,
    val access: String? = null
) : Serializable
