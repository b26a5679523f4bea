package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocumentRequestHistory

/**
 * 大学資料請求履歴ページングAPIのレスポンス
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsHistoryResponse(
    val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val histories: List<CollegeDocumentRequestHistory> = emptyList()
) : Pagination()
