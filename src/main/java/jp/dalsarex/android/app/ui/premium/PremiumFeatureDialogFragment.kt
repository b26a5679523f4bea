/*
 * Shows an alert dialog saying a given premium feature is not available, with a button that opens
 * the premium plan screen. The feature comes from the arguments set by newInstance and becomes the
 * dialog message. Dagger injects the analytics client in onAttach, so it is ready when
 * onCreateDialog logs the open event and when a positive click logs the start event.
 */
package jp.dalsarex.android.app.ui.premium

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.premium.ItemAction as PremiumFeature
import jp.dalsarex.android.app.ui.premium.extensions.getFeatureLabel
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity

class PremiumFeatureDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private val feature: PremiumFeature by FragmentArgumentDelegate()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // savedInstanceState is null only on first creation, so rebuilding the dialog after a
        // configuration change does not log the open event again.
        if (savedInstanceState == null) {
            analytics.logEvent(getString(R.string.analytics_event_open_feature_dialog), null)
        }
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.premium_not_available)
            .setMessage(feature.getFeatureLabel())
            .setPositiveButton(R.string.premium_register) { dialog, which ->
                val context = requireContext()
                // The alert dialog closes itself after the click, and the event is logged after
                // the activity has been started.
                startActivity(PremiumPlanActivity.createIntent(context))
                analytics.logEvent(getString(R.string.analytics_event_start_premium), null)
            }
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .create()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        fun newInstance(feature: PremiumFeature) = PremiumFeatureDialogFragment().apply {
            // The key "feature" matches the name of the property read through
            // FragmentArgumentDelegate.
            arguments = bundleOf("feature" to feature)
        }
    }
}
