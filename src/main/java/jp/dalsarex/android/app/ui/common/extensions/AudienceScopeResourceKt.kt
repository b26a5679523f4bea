/*
 * Maps each DisclosureScope to the ResourceIds field used as its audience label, one branch per
 * value.
 */
@file:JvmName("AudienceScopeResourceKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.ui.common.ResourceIds

/**
 * With no else branch, a DisclosureScope value added later fails to compile until it gets a branch
 * here.
 */
fun DisclosureScope.resolveAudienceLabelRes() = when (this) {
    DisclosureScope.EVERYBODY -> ResourceIds.scopeEverybody
    DisclosureScope.COMMON_INTEREST -> ResourceIds.scopeCommonInterest
    DisclosureScope.FELLOW -> ResourceIds.scopeFellow
    DisclosureScope.ACQUAINTED -> ResourceIds.scopeAcquainted
    DisclosureScope.NOT_ACCEPTED -> ResourceIds.scopeNotAccepted
}
