package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both fields are required and non-null; neither has a default.
 */
@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
        val old_password: String,
        val new_password: String
)
