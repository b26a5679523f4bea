package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 大学（学部）
 */
@JsonClass(generateAdapter = true)
data class EducationalBackgroundCollege(
    /** 大学番号 */
    @Json(name = "college_number")
    val collegeNumber: Int = -1,
    /** 大学名 */
    val name: String? = null,
    /** 大学名 (かな) */
    @Json(name = "name_kana")
    val nameKana: String? = null,
    /** 大学種別 */
    @Json(name = "college_type")
    val collegeType: Int = 0,
    /** 学部 */
    var department: EducationalBackgroundCollegeDepartment? = null
) : Serializable
