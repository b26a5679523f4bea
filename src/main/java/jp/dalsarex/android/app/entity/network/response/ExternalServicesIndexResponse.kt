/*
 * Models the external services index response. Each of twitter, facebook and google may be absent
 * and so null, and an absent connected flag defaults to false.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalServicesIndexResponse(
    @Json(name = "external_services") val externalServices: ExternalServices? = null
) {
    @JsonClass(generateAdapter = true)
    data class ExternalServices(
        val twitter: ExternalService? = null,
        val facebook: ExternalService? = null,
        val google: ExternalService? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExternalService(
        val connected: Boolean = false
    )
}
