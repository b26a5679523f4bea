package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocumentRequestHistory

/**
 * 大学資料請求履歴ページングAPIのレスポンス
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsHistoryResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val histories: List<CollegeDocumentRequestHistory> = emptyList()
) : Pagination()
