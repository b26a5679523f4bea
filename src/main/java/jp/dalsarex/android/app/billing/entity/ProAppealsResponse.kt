/*
 * Promotion content for the pro plan: carousel entries, plans and a text, each empty when its key
 * is absent.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProAppealsResponse(
    @Json(name = "pro_carousel") val carousels: List<ProCarousel> = emptyList(),
    @Json(name = "pro_plan") val plans: List<ProPlan> = emptyList(),
    @Json(name = "pro_plan_text") val planText: String = ""
)
