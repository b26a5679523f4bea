package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 大学の学部.
 *
 * @property id ID
 * @property name 学部の名前
 * @property appeals 学部のアピール
 * @property subjects 学科
 */
@JsonClass(generateAdapter = true)
data class CollegeDetailDepartment(
    val id: Long,
    val name: String,
    val appeals: List<CollegeDetailAppeal> = emptyList(),
    val subjects: List<CollegeDetailSubject> = emptyList()
) : Serializable
