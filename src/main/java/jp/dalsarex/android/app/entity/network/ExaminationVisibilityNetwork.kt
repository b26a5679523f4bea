/*
 * Carries an optional examination_visibility string, which stays null when the key is absent.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationVisibilityNetwork(
        @Json(name = "examination_visibility") var examinationVisibility: String? = null
)
