package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * The empty-list default applies only when the key is absent; JSON null still fails.
 */
@JsonClass(generateAdapter = true)
data class TieUpCompanyResponse(
    val tie_up_companies: List<TieUpCompanyData> = emptyList()
)
