package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing or null key makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleOrganization(
        val key_name: String,
        val label: String
)
