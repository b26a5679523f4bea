package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocument

/**
 * 大学資料ページングAPIのレスポンス
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsPagingResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "college_documents") val collegeDocuments: List<CollegeDocument> = emptyList(),
    @Json(name = "campaign_text") val campaignText: String? = null
) : Pagination()
