/*
 * Holds one page of high-school entries from a paginated response; totalPage and page override
 * members of Pagination, totalItem is a plain field, and highSchools defaults to an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool

@JsonClass(generateAdapter = true)
/**
 * Paginationを継承したデータクラス
 * 引数のtotal_item,total_page,pageは全アイテム数とアイテムのページ数とアイテムのぺージ番号を表す
 * highSchoolsにはEducationalBackgroundHighSchoolのリストが入る。
 *
 * */
data class EducationalBackgroundHighSchoolsResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "high_schools")
    val highSchools: List<EducationalBackgroundHighSchool> = emptyList()
) : Pagination()
