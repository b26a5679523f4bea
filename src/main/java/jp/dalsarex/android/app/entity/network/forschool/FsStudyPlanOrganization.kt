/*
 * Holds one study-plan organization entry as a nullable Organization; Serializable, and converted
 * to and from JSON by FsStudyPlanOrganizationJsonAdapter.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass
import java.io.Serializable
import jp.dalsarex.android.app.entity.network.Organization

@Suppress("EqualsOrHashCode")
@JsonClass(generateAdapter = true)
data class FsStudyPlanOrganization(
    val organization: Organization?
) : Serializable
