package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The strength code the server gives the password; EligibilityColor.fromCode reads it.
 */
@JsonClass(generateAdapter = true)
data class PasswordStrengthResponse(
    @Json(name = "result") val strength: String
)
