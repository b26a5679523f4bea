/*
 * Shows the name-entry step of account registration, bound to the RegistrationAccountViewModel
 * shared with the host activity. Tapping submit logs an analytics event and posts NICKNAME_JOB to
 * registrationResult. Each resume logs a screen view.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding

class RegistrationNameFragment : DaggerFragment(WalkthroughLayouts.REGISTRATION_NAME) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>
    /**
     * Shared with the activity, so the name typed here through data binding stays available to
     * later steps.
     */
    private val viewModel by activityViewModels<RegistrationAccountViewModel> { factory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(RegistrationBinding.bind(view)) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationNameFragment.viewModel

            submitButton.setOnClickListener { onNextClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(WalkthroughStrings.SCREEN_NAME_REGISTRATION_NAME)) }
    }

    private fun onNextClicked() {
        analytics.logEvent(getString(WalkthroughStrings.REGISTRATION_NAME_NEXT_EVENT), null)
        // No input check happens here; the step is posted unconditionally, and any validation is
        // left to whatever observes registrationResult.
        viewModel.registrationResult.setValue(Lazy(RegistrationStep.NICKNAME_JOB))
    }
}
