/*
 * Moshi request body holding a study record comment, with the organization key sent as
 * organization_key.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsStudyRecordCommentRequest(
    val comment: String,
    @Json(name = "organization_key") val organizationKey: String
)
