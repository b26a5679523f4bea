/*
 * Maps each campaign status to the drawable, color and string resources used to show it in
 * learning material views. Each mapping is a `when` expression with no else branch, so adding a
 * status fails compilation until every function here handles it.
 */
package jp.dalsarex.android.app.ui.learningmaterial.v1

import android.content.res.Resources
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialColors
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings

fun CampaignStatus.getIconRes(): Int =
    when (this) {
        CampaignStatus.IN_PROGRESS -> LearningMaterialDrawables.inProgress
        CampaignStatus.CLOSED -> LearningMaterialDrawables.closed
        CampaignStatus.OPEN -> LearningMaterialDrawables.open
    }

/**
 * Returns a color resource id for the status, not a drawable.
 */
fun CampaignStatus.getBackgroundRes(): Int =
    when (this) {
        CampaignStatus.IN_PROGRESS -> LearningMaterialColors.inProgress
        CampaignStatus.CLOSED -> LearningMaterialColors.closed
        CampaignStatus.OPEN -> LearningMaterialColors.open
    }

/**
 * Gives the string resource id for callers that resolve it later, such as in layouts.
 */
fun CampaignStatus.getLabelRes(): Int =
    when (this) {
        CampaignStatus.IN_PROGRESS -> LearningMaterialStrings.inProgress
        CampaignStatus.CLOSED -> LearningMaterialStrings.closed
        CampaignStatus.OPEN -> LearningMaterialStrings.open
    }

/**
 * Repeats getLabelRes's mapping and resolves it at once, so a change to one mapping must be made
 * in both.
 */
fun CampaignStatus.getLabel(res: Resources): String =
    res.getString(
        when (this) {
            CampaignStatus.IN_PROGRESS -> LearningMaterialStrings.inProgress
            CampaignStatus.CLOSED -> LearningMaterialStrings.closed
            CampaignStatus.OPEN -> LearningMaterialStrings.open
        },
    )
