/*
 * Holds an organization's key_name and label, both required non-null strings.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleOrganization(
        @Json(name = "key_name") val keyName: String,
        val label: String
)
