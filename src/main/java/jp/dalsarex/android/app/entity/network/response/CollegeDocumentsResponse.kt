package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocument

/**
 * Both fields have defaults, so an empty JSON object decodes.
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsResponse(
  val college_documents: List<CollegeDocument> = listOf(),
  val campaign_text: String? = null
)
