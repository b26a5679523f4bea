/*
 * Turns cover designs and event countdowns into DrawableIds values. The countdown mapper picks a
 * CoverDesign from its preset number and then reuses resolveCoverRes.
 */
@file:JvmName("CoverResourceKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.CoverDesign
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.DrawableIds

fun CoverDesign.resolveCoverRes() = when (this) {
    CoverDesign.COVER_1 -> DrawableIds.cover1
    CoverDesign.COVER_2 -> DrawableIds.cover2
    CoverDesign.COVER_3 -> DrawableIds.cover3
    CoverDesign.COVER_4 -> DrawableIds.cover4
    CoverDesign.COVER_5 -> DrawableIds.cover5
}

fun EventCountdown.resolveCountdownCoverRes(): Int {
    // Falls back to the first preset cover when none is set
    val coverDesign = if (presetCoverImageNumber != null) {
        // Any non-null number goes to CoverDesign.fromCode unchanged, so an out-of-range number is
        // handled however fromCode handles it.
        CoverDesign.fromCode(presetCoverImageNumber!!)
    } else {
        // A null number is sent as code 1.
        CoverDesign.fromCode(1)
    }
    return coverDesign.resolveCoverRes()
}
