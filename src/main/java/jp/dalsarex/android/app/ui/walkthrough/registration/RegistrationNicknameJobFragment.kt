/*
 * Shows the nickname and job registration step. Its layout is bound to a
 * RegistrationAccountViewModel shared at activity scope, and an HTML notice is rendered with
 * tappable links. Injection supplies the view model factory and FirebaseAnalytics. Each resume
 * logs a screen view, and the binding is set up again on every view creation.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.FragmentRegistrationNicknameJobBinding

class RegistrationNicknameJobFragment : DaggerFragment(R.layout.fragment_registration_nickname_job) {

    /**
     * The factory lambda is read only on first access to viewModel, so injection must have filled
     * factory before then. Fragments of the same activity receive the same instance.
     */
    private val viewModel by activityViewModels<RegistrationAccountViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step logs another screen view.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_registration_nickname_job)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentRegistrationNicknameJobBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationNicknameJobFragment.viewModel
            // Legacy HTML mode turns the string's markup into spans, and the link movement method
            // set next makes any link spans respond to taps.
            textView.text = Html.fromHtml(getString(R.string.registration_nickname_job_notice), Html.FROM_HTML_MODE_LEGACY)
            textView.movementMethod = linkMovementMethod
        }
    }
}
