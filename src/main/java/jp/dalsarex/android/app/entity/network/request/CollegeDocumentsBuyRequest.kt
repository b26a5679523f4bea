package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The keys of the college documents to request.
 */
@JsonClass(generateAdapter = true)
data class CollegeDocumentsBuyRequest(
    @Json(name = "key") val collegeIds: List<String>
)
