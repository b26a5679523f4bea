package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A function the external app asks to use, shown to the user by its display name.
 */
@JsonClass(generateAdapter = true)
data class RequiredFunction(
    @Json(name = "display_name") val name: String
)
