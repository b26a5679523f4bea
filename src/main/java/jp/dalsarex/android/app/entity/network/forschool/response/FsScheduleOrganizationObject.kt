/*
 * Wraps a single required FsScheduleOrganization under the JSON key organization.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleOrganization

@JsonClass(generateAdapter = true)
data class FsScheduleOrganizationObject(
    val organization: FsScheduleOrganization
)
