/*
 * Nickname and job form bound to the shared RegistrationFsAccountViewModel through data binding.
 * It renders an HTML notice with clickable links and logs a screen view on each resume. It also
 * registers a back-press callback with an empty body, so system back presses do not return to the
 * previous step.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import dagger.android.support.DaggerFragment
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfilePrivacyFormBinding
import javax.inject.Inject

internal class RegistrationFsNicknameJobFragment :
    DaggerFragment(WalkthroughLayouts.fsNicknameJob) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationFsAccountViewModel>

    /**
     * Shared with the activity, so form values written through the binding live in the same view
     * model the activity observes.
     */
    private val viewModel: RegistrationFsAccountViewModel by activityViewModels { factory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so each time the screen comes back into view it is counted again.
        with(UserAnalytics) { analytics.logScreenView(getString(WalkthroughStrings.nicknameJobScreenName)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize DataBindings
        val binding = ProfilePrivacyFormBinding.bind(view).apply {
            // Ties binding observation to the view's lifecycle rather than the fragment's, which
            // can outlive its view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationFsNicknameJobFragment.viewModel
            // The notice string is parsed as HTML into styled spans; the movement method set next
            // is what makes its links respond to taps.
            messageView.text = Html.fromHtml(getString(WalkthroughStrings.nicknameJobNotice), Html.FROM_HTML_MODE_LEGACY)
            messageView.movementMethod = linkMovementMethod
        }

        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback {
            // Do nothing
        }
    }
}
