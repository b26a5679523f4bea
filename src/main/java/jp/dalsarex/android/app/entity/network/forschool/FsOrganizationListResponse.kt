/*
 * Holds the organizations list of a response; a missing list becomes empty.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsOrganizationListResponse(
    val organizations: List<FsStudyPlanOrganization> = emptyList()
)
