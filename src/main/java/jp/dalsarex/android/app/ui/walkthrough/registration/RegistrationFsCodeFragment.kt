/*
 * Screen with one confirm button: a tap logs an analytics event and asks the activity-scoped
 * RegistrationFsAccountViewModel to send the code. The same view model is bound into the layout
 * through data binding, and a screen view is logged on every resume.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import dagger.android.support.DaggerFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationButtonBinding
import javax.inject.Inject

internal class RegistrationFsCodeFragment : DaggerFragment(WalkthroughLayouts.fsCode) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationFsAccountViewModel>

    /**
     * activityViewModels returns the activity's instance, so loading, navigation or error updates
     * caused by sendFsCode reach the activity's observers.
     */
    private val viewModel: RegistrationFsAccountViewModel by activityViewModels { factory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * ボタンを押下時の処理。
     */
    private fun onNextClicked(view: View) {
        analytics.logEvent(getString(WalkthroughStrings.fsCodeNextEvent), null)
        // The event is logged before the request, so it is recorded even if sending fails.
        viewModel.sendFsCode()
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to this screen counts as a view, not only the first
        // creation.
        with(UserAnalytics) { analytics.logScreenView(getString(WalkthroughStrings.codeScreenName)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize DataBindings
        val binding = RegistrationButtonBinding.bind(view).apply {
            // viewLifecycleOwner stops binding observers when the view is destroyed, even if the
            // fragment instance stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationFsCodeFragment.viewModel
        }

        // Set up View
        binding.confirmButton.setOnClickListener(::onNextClicked)
    }
}
