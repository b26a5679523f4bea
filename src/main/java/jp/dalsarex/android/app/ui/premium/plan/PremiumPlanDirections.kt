/*
 * Provides the navigation actions of the premium plan screen. Two of them carry no arguments. The
 * appeal-to-feature action packs its ProExplainsResponse into a Bundle, and
 * PremiumFeatureListBottomSheetArgs.fromBundle reads it back under the same explains key.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.dalsarex.android.app.billing.entity.ProExplainsResponse
import jp.dalsarex.android.app.ui.premium.PremiumNavIds

class PremiumPlanDirections {
    private data class ActionAppealToFeature(
        val explains: ProExplainsResponse
    ) : NavDirections {
        override fun getActionId(): Int = PremiumNavIds.appealToFeature

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored with
            // putParcelable. A type that implements neither throws UnsupportedOperationException
            // when the arguments are requested.
            if (Parcelable::class.java.isAssignableFrom(ProExplainsResponse::class.java)) {
                result.putParcelable("explains", this.explains as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProExplainsResponse::class.java)) {
                result.putSerializable("explains", this.explains as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(ProExplainsResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Action-only directions navigate by ID alone, with no argument Bundle.
         */
        fun actionShowAppealList(): NavDirections = ActionOnlyNavDirections(PremiumNavIds.showAppealList)

        fun actionAppealToFeature(explains: ProExplainsResponse): NavDirections = ActionAppealToFeature(explains)

        fun actionShowPlanList(): NavDirections = ActionOnlyNavDirections(PremiumNavIds.showPlanList)
    }
}
