/*
 * Request body carrying one registration id, which the JSON names android_registration_id.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsAndroidRegistrationIdRequest(
    @Json(name = "android_registration_id") val registrationId: String
)
