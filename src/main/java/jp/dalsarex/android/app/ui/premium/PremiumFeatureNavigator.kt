/*
 * Opens the premium feature dialog for a chosen feature, or opens the premium status screen. Each
 * of the three show methods creates the same PremiumFeatureDialogFragment under one tag, passing
 * MUTE, FAVORITE or EVENT_COUNT_DOWN, so callers choose the feature by choosing the method.
 */
package jp.dalsarex.android.app.ui.premium

import android.content.Context
import androidx.fragment.app.FragmentManager
import jp.dalsarex.android.app.navigation.FragmentNavigator
import jp.dalsarex.android.app.ui.premium.ItemAction as PremiumFeature
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity

class PremiumFeatureNavigator : FragmentNavigator {

    override fun showDialog(fragmentManager: FragmentManager) {
        PremiumFeatureDialogFragment.newInstance(PremiumFeature.MUTE)
            .show(fragmentManager, "PremiumFeatureDialogFragment")
    }

    override fun showBottomSheet(fragmentManager: FragmentManager) {
        PremiumFeatureDialogFragment.newInstance(PremiumFeature.FAVORITE)
            .show(fragmentManager, "PremiumFeatureDialogFragment")
    }

    override fun showPicker(fragmentManager: FragmentManager) {

        PremiumFeatureDialogFragment.newInstance(PremiumFeature.EVENT_COUNT_DOWN)
            .show(fragmentManager, "PremiumFeatureDialogFragment")
    }

    override fun openSettings(context: Context) {
        // Starts the status activity from the given context, not through a fragment manager.
        context.startActivity(PremiumStatusActivity.createIntent(context))
    }
}
