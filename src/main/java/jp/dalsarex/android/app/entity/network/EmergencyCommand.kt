package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * The emergency notice file on S3: one notice with its title and body.
 */
@JsonClass(generateAdapter = true)
data class EmergencyCommand(
    val emergency: Emergency
)
