/*
 * Holds a nullable biography, which SettingUpdateProfileBiographyRequestJsonAdapter maps to JSON.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingUpdateProfileBiographyRequest(
    val biography: String?
)
