/*
 * Holds a list of college documents and an optional campaign text, which default to an empty list
 * and null when JSON omits them.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDocument

@JsonClass(generateAdapter = true)
data class CollegeDocumentsResponse(
  @Json(name = "college_documents") val collegeDocuments: List<CollegeDocument> = listOf(),
  @Json(name = "campaign_text") val campaignText: String? = null
)
