/*
 * Holds the external_apps array of a response, with an empty list as the Kotlin default when the
 * value is not supplied.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalAppsResponse(
    @Json(name = "external_apps") val externalApps: List<jp.dalsarex.android.app.entity.network.ExternalApp> = emptyList()
)
