/*
 * Holds the interest_fields list, which falls back to an empty list when the key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.InterestFieldNetwork

@JsonClass(generateAdapter = true)
data class InterestFieldsIndexResponse(
  @Json(name = "interest_fields") val interestFields: List<InterestFieldNetwork> = emptyList(),
)
