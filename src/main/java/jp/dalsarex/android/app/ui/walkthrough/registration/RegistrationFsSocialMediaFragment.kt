/*
 * Shows the social-media step of the registration walkthrough, where the user can connect a Google
 * account or finish without one. It shares RegistrationFsAccountViewModel with its host activity.
 * The primary button opens LoginGoogleActivity, and the returned SnsAccount is passed to
 * successSocialConnect. The fragment watches socialConnectError and turns HTTP failures into alert
 * dialogs. The secondary button posts the COMPLETE step as a navigation event.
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
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.ButtonBarBaseBinding
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginGoogleActivity
import retrofit2.HttpException
internal class RegistrationFsSocialMediaFragment : DaggerFragment(WalkthroughLayouts.REGISTRATION_FS_SOCIAL_MEDIA) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationFsAccountViewModel>
    /**
     * Scoped to the host activity, so every fragment in it that asks for this type gets the same
     * instance; the injected factory is read only on first access, which comes after injection.
     */
    private val viewModel by activityViewModels<RegistrationFsAccountViewModel> { factory }

    /**
     * Handles the login screen's result. A result that is not OK, a missing data intent or an
     * extra that is not an SnsAccount each ends here without touching the view model.
     */
    private val loginLauncher = registerActivityResultCallback { result ->
        if (result.isResultOk().not()) return@registerActivityResultCallback
        // Reads the extra by key and casts it with as?, so both a null value and a value of the
        // wrong type take the early return.
        val authResult = result.data?.getSerializableExtra("auth_result_data")
            as? SnsAccount
            ?: return@registerActivityResultCallback
        viewModel.successSocialConnect(authResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout that already exists; using viewLifecycleOwner ties the binding's
        // LiveData updates to the view, not to the fragment.
        with(ButtonBarBaseBinding.bind(view)) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RegistrationFsSocialMediaFragment.viewModel)

            primaryButton.setOnClickListener { launchGoogleLogin() }
            secondaryButton.setOnClickListener { onCompleteClicked() }
        }

        viewModel.socialConnectError.observe(viewLifecycleOwner) { socialConnectError ->
            val httpException = socialConnectError.getValueOnce() as? HttpException ?: return@observe

            // A 409 response means the social account is already in use; that dialog cannot be cancelled
            val builder = if (httpException.code() == 409) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(WalkthroughStrings.ERROR_SOCIAL_ACCOUNT_DUPLICATED)
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(false)
            } else {
                // Every other HTTP code, for example 500, gets the generic network message in a
                // cancellable dialog whose OK button only dismisses it.
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(CommonR.string.error_network)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
            }
            builder.show()
        }
    }

    private fun launchGoogleLogin() {
        loginLauncher.launch(LoginGoogleActivity.createIntent(requireContext()))
    }

    private fun onCompleteClicked() {
        // Posts COMPLETE whether or not an account was connected.
        viewModel.navigationEvent.setValue(Lazy(RegistrationFsStep.COMPLETE))
    }
}
