/*
 * Shows the confirmation that follows sending the registration mail, using the
 * RegistrationAccountViewModel shared with the host activity. The title is built from HTML and
 * made link-clickable. The message inserts the view model's email. Closing finishes the whole host
 * activity, and each resume logs a screen view.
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
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.TextButtonBaseBinding

class RegistrationMailConfirmFragment : DaggerFragment(WalkthroughLayouts.REGISTRATION_MAIL_CONFIRM) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>
    private val viewModel by activityViewModels<RegistrationAccountViewModel> { factory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(TextButtonBaseBinding.bind(view)) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationMailConfirmFragment.viewModel

            // Flag 0 is the legacy HTML mode; without the link movement method set next, links in
            // the text would render but not respond to taps.
            titleText.text = Html.fromHtml(getString(WalkthroughStrings.ACCOUNT_CREATE_MAIL_CONFIRM_HELP_LINK), 0)
            titleText.movementMethod = linkMovementMethod

            // The email is read once when the view is created, so later changes to viewModel.email
            // are not reflected in the text.
            messageText.text = getString(
                WalkthroughStrings.ACCOUNT_CREATE_MAIL_CONFIRM_MESSAGE,
                this@RegistrationMailConfirmFragment.viewModel.email
            )

            negativeButton.setOnClickListener { onCloseClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(WalkthroughStrings.SCREEN_NAME_REGISTRATION_MAIL_CONFIRM)) }
    }

    private fun onCloseClicked() {
        // Ends the whole registration activity, not just this fragment; nothing happens if the
        // fragment is already detached.
        activity?.finish()
    }
}
