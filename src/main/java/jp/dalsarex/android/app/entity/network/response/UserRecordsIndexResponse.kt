/*
 * Holds one page of user records with item and page totals and the current page number, records
 * defaulting empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserRecord

@JsonClass(generateAdapter = true)
data class UserRecordsIndexResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val records: List<UserRecord> = emptyList()
) : Pagination()
