package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.ButtonBarBaseBinding
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginGoogleActivity
import retrofit2.HttpException
class RegistrationFsSocialMediaFragment : DaggerFragment(WalkthroughLayouts.REGISTRATION_FS_SOCIAL_MEDIA) {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationFsAccountViewModel>
    private val viewModel by activityViewModels<RegistrationFsAccountViewModel> { factory }

    private val loginLauncher = registerActivityResultCallback { result ->
        if (result.isResultOk.not()) return@registerActivityResultCallback
        val authResult = result.data?.getSerializableExtra("auth_result_data")
            as? SnsAccount
            ?: return@registerActivityResultCallback
        viewModel.onSocialConnectSuccess(authResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(ButtonBarBaseBinding.bind(view)) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationFsSocialMediaFragment.viewModel

            primaryButton.setOnClickListener { launchGoogleLogin() }
            secondaryButton.setOnClickListener { onCompleteClicked() }
        }

        viewModel.socialConnectError.observe(viewLifecycleOwner) { socialConnectError ->
            val httpException = socialConnectError.getValueOnce() as? HttpException ?: return@observe

            // A 409 response means the social account is already in use; that dialog cannot be cancelled
            val builder = if (httpException.a() == 409) {
                MaterialAlertDialogBuilder(requireContext())
                    .C(WalkthroughStrings.ERROR_SOCIAL_ACCOUNT_DUPLICATED)
                    .I(android.R.string.ok, null)
                    .z(false)
            } else {
                MaterialAlertDialogBuilder(requireActivity())
                    .C(ResourceIds.ERROR_NETWORK)
                    .I(android.R.string.ok) { _, _ -> }
                    .z(true)
            }
            builder.u()
        }
    }

    private fun launchGoogleLogin() {
        loginLauncher.launch(LoginGoogleActivity.createIntent(requireContext()))
    }

    private fun onCompleteClicked() {
        viewModel.navigationEvent.o(Lazy(RegistrationFsStep.COMPLETE))
    }
}
