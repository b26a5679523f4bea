/*
 * Holds suggestion strings returned by the API, empty when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestResponse(
    val suggestions: List<String> = emptyList()
)
