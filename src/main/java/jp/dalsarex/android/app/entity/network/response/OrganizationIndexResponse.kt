/*
 * Response listing organizations, each inside an object with one organization field. The list
 * falls back to empty when the key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Organization

@JsonClass(generateAdapter = true)
data class OrganizationIndexResponse(
    val organizations: List<OrganizationIndexObject> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class OrganizationIndexObject(
        val organization: Organization
    )
}
