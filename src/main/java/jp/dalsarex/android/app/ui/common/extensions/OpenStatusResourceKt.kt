/*
 * Five mappers from Visibility to UI resources, each with one branch per value: status text, icon
 * colour, badge text, background drawable and status colour. Icon, badge and background share
 * their ColorIds, ResourceIds and DrawableIds entries with the ConnectionPolicy mappers in
 * ResourceMappingKt, so editing one of those entries changes both screens.
 */
@file:JvmName("OpenStatusResourceKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.DrawableIds
import jp.dalsarex.android.app.ui.common.ResourceIds

fun Visibility.resolveStatusTextRes(): Int {
    return when (this) {
        Visibility.OPEN -> ResourceIds.visibilityOpenText
        Visibility.FOLLOWER -> ResourceIds.visibilityFollowerText
        Visibility.CLOSED -> ResourceIds.visibilityClosedText
    }
}

/**
 * The result comes from ColorIds, the same values ConnectionPolicy.resolveIconRes returns.
 */
fun Visibility.resolveStatusIconRes(): Int {
    return when (this) {
        Visibility.OPEN -> ColorIds.policyOpen
        Visibility.FOLLOWER -> ColorIds.policyFollower
        Visibility.CLOSED -> ColorIds.policyClosed
    }
}

/**
 * FOLLOWER maps to policyFollowerSummary, while ConnectionPolicy's matching value maps to
 * policyFollowingEachOtherSummary, so the two differ here.
 */
fun Visibility.resolveStatusBadgeRes(): Int {
    return when (this) {
        Visibility.OPEN -> ResourceIds.policyOpenSummary
        Visibility.FOLLOWER -> ResourceIds.policyFollowerSummary
        Visibility.CLOSED -> ResourceIds.policyClosedSummary
    }
}

fun Visibility.resolveStatusBackgroundRes(): Int {
    return when (this) {
        Visibility.OPEN -> DrawableIds.policyOpenBackground
        Visibility.FOLLOWER -> DrawableIds.policyFollowerBackground
        Visibility.CLOSED -> DrawableIds.policyClosedBackground
    }
}

fun Visibility.resolveStatusColorRes(): Int {
    return when (this) {
        Visibility.OPEN -> ResourceIds.visibilityOpenStatus
        Visibility.FOLLOWER -> ResourceIds.visibilityFollowerStatus
        Visibility.CLOSED -> ResourceIds.visibilityClosedStatus
    }
}
