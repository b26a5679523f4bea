/*
 * Handles the social media step of registration. One button starts LoginGoogleActivity through an
 * activity-result launcher, and an OK result carrying an SnsAccount is handed to the shared
 * RegistrationAccountViewModel's successSocialConnect. Failures come back through
 * socialConnectResult and are shown as dialogs, with HTTP 409 getting its own message. The other
 * button posts the COMPLETE step to registrationResult.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughButtonsBinding
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginGoogleActivity
import retrofit2.HttpException
class RegistrationSocialMediaFragment : DaggerFragment(R.layout.fragment_registration_social_media) {

    private val viewModel by activityViewModels<RegistrationAccountViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>

    /**
     * Created as a property initializer, so it exists before any button can launch it.
     */
    private val loginLauncher = registerActivityResultCallback { result ->
        val intent = result.data
        // Only an OK result that also carries a data Intent is processed, and anything else is
        // dropped without feedback.
        if (result.isResultOk() && intent != null) {
            // A missing extra, or one that is not an SnsAccount, ends the callback without calling
            // the view model.
            val authData = intent.getSerializableExtra("auth_result_data") as? SnsAccount ?: return@registerActivityResultCallback
            viewModel.successSocialConnect(authData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WalkthroughButtonsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RegistrationSocialMediaFragment.viewModel)

            materialButton.setOnClickListener { onGoogleLoginClicked() }
            plainButton.setOnClickListener { onCompleteClicked() }
        }

        // Each emission is passed to showSignInError as a Lazy, and only HttpException content
        // leads to a dialog.
        viewModel.socialConnectResult.observe(viewLifecycleOwner) { showSignInError(it) }
    }

    private fun onGoogleLoginClicked() {
        loginLauncher.launch(LoginGoogleActivity.createIntent(requireContext()))
    }

    private fun onCompleteClicked() {
        // Posts COMPLETE directly, whether or not a social account was connected.
        viewModel.registrationResult.setValue(Lazy(RegistrationStep.COMPLETE))
    }

    private fun showSignInError(event: Lazy<*>) {

        // Content that is not a HttpException is ignored without showing anything.
        val signupError = event.getValueOnce() as? HttpException ?: return

        // Chooses the dialog and its cancelable flag by HTTP status. A 409 gets the conflict
        // message and a non-cancelable dialog. Any other code, for example 500, gets the general
        // error and a cancelable dialog.
        val (builder, isRetry) = when (signupError.code()) {
            // Built from requireContext here, while the other branch uses requireActivity, and
            // both throw if the fragment is detached.
            409 -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.registration_social_media_conflict)
                .setPositiveButton(android.R.string.ok, null) to false
            else -> MaterialAlertDialogBuilder(requireActivity())
                .setMessage(CommonR.string.error_general)
                .setPositiveButton(android.R.string.ok) { _, _ -> } to true
        }

        // The boolean chosen above is passed to setCancelable before the dialog is shown.
        builder
            .setCancelable(isRetry)
            .show()
    }
}
