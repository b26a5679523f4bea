/*
 * Lists the functions an external application requires. If the "required_functions" key is absent,
 * the list defaults to empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicFunctionsStartResponse(
    @Json(name = "required_functions") val requiredFunctions: List<RequiredFunction> = emptyList(),
    val application: ExternalApp
)
