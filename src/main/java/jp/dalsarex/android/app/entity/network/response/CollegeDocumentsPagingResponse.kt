package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocument

/**
 * 大学資料ページングAPIのレスポンス
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsPagingResponse(
    val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val college_documents: List<CollegeDocument> = emptyList(),
    val campaign_text: String? = null
) : Pagination()
