/*
 * Drives the password registration step. It binds its layout to the activity-shared
 * RegistrationAccountViewModel and colors the input box stroke from the view model's
 * passwordStrong value. When the action button is tapped, it logs an analytics event and posts the
 * NAME step to registrationResult. Screen views are logged on every resume.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.ui.common.extensions.resolveColorRes
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.FragmentRegistrationPasswordBinding

class RegistrationPasswordFragment : DaggerFragment(R.layout.fragment_registration_password) {

    /**
     * Shared with the other registration fragments of the same activity, so values entered here
     * stay visible to later steps.
     */
    private val viewModel by activityViewModels<RegistrationAccountViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first display.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_registration_password)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a val so the passwordStrong observer below can hand the same binding to
        // updateStrokeColor.
        val binding = FragmentRegistrationPasswordBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationPasswordFragment.viewModel
            val message = getString(R.string.cmn_password_condition)
            messageText.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            messageText.movementMethod = linkMovementMethod
            // The click goes to onNameClicked, which logs the event before advancing the flow.
            actionButton.setOnClickListener { onNameClicked() }
        }

        // Observed with the view lifecycle, so the stroke color is re-applied on each passwordStrong
        // change while the view is alive.
        viewModel.passwordStrong.observe(viewLifecycleOwner) {
            updateStrokeColor(binding, it)
        }
    }

    /**
     * Maps the EligibilityColor to a color resource with resolveColorRes, resolves that resource
     * against the current context and applies it to layoutEmail's box stroke. requireContext needs
     * the fragment to be attached.
     */
    private fun updateStrokeColor(binding: FragmentRegistrationPasswordBinding, color: EligibilityColor) {
        binding.layoutEmail.setBoxStrokeColor(ContextCompat.getColor(requireContext(), color.resolveColorRes()))
    }

    /**
     * The event is logged first, and then NAME is wrapped in Lazy and set on registrationResult
     * with setValue, which must run on the main thread.
     */
    private fun onNameClicked() {
        analytics.logEvent(getString(R.string.event_registration_password_next), null)
        viewModel.registrationResult.setValue(Lazy(RegistrationStep.NAME))
    }
}
