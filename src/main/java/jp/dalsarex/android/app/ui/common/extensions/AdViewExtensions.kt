/*
 * Sets up an AdManagerAdView and starts loading an ad, unless AdPolicy counts the user as paid.
 * applyAdPlacement only unpacks an AdPlacement's unit id and sizes into applyAdUnit.
 */
@file:JvmName("AdViewExtensions")

package jp.dalsarex.android.app.ui.common.extensions

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdPolicy
import jp.dalsarex.android.app.ui.common.util.DfpUtils

fun AdManagerAdView.applyAdUnit(
    unitId: String,
    adSizes: AdSize,
    user: User,
) {
    // Paid users get no ad: the view keeps no unit id, no sizes and sends no request.
    if (AdPolicy.isPaidUser(user = user)) return
    adUnitId = unitId
    setAdSizes(adSizes)
    loadAd(DfpUtils.buildAdRequest(context = context, myUsername = user.username))
}

fun AdManagerAdView.applyAdPlacement(
    value: AdPlacement,
    user: User,
) {
    applyAdUnit(
        unitId = value.unitId,
        adSizes = value.adSizes,
        user = user,
    )
}
