/*
 * Maps EligibilityColor and ConnectionPolicy values to colour, drawable and text resources. The
 * ConnectionPolicy mappers reuse the policy entries that the Visibility mappers in
 * OpenStatusResourceKt also use.
 */
@file:JvmName("ResourceMappingKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.DrawableIds
import jp.dalsarex.android.app.ui.common.ResourceIds

fun EligibilityColor.resolveColorRes() = when (this) {
    EligibilityColor.GREEN -> ColorIds.eligibilityGreen
    // Every value other than GREEN and YELLOW, including constants added later, falls to the else
    // branch and gets eligibilityDefault, so the compiler will not flag a new colour here.
    EligibilityColor.YELLOW -> ColorIds.eligibilityYellow
    else -> ColorIds.eligibilityDefault
}

fun ConnectionPolicy.resolveIconRes() = when (this) {
    ConnectionPolicy.OPEN -> ColorIds.policyOpen
    // FOLLOWING_EACH_OTHER uses the follower colour and background, but its summary and label have
    // separate FollowingEachOther entries.
    ConnectionPolicy.FOLLOWING_EACH_OTHER -> ColorIds.policyFollower
    ConnectionPolicy.CLOSED -> ColorIds.policyClosed
}

fun ConnectionPolicy.resolveBackgroundRes() = when (this) {
    ConnectionPolicy.OPEN -> DrawableIds.policyOpenBackground
    ConnectionPolicy.FOLLOWING_EACH_OTHER -> DrawableIds.policyFollowerBackground
    ConnectionPolicy.CLOSED -> DrawableIds.policyClosedBackground
}

fun ConnectionPolicy.resolveSummaryRes() = when (this) {
    ConnectionPolicy.OPEN -> ResourceIds.policyOpenSummary
    ConnectionPolicy.FOLLOWING_EACH_OTHER -> ResourceIds.policyFollowingEachOtherSummary
    ConnectionPolicy.CLOSED -> ResourceIds.policyClosedSummary
}

fun ConnectionPolicy.resolveLabelRes() = when (this) {
    ConnectionPolicy.OPEN -> ResourceIds.policyOpenLabel
    ConnectionPolicy.FOLLOWING_EACH_OTHER -> ResourceIds.policyFollowingEachOtherLabel
    ConnectionPolicy.CLOSED -> ResourceIds.policyClosedLabel
}
