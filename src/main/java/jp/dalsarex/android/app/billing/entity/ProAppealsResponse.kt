package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an empty object parses to empty lists and empty text.
 */
@JsonClass(generateAdapter = true)
data class ProAppealsResponse(
    val pro_carousel: List<ProCarousel> = emptyList(),
    val pro_plan: List<ProPlan> = emptyList(),
    val pro_plan_text: String = ""
)
