/*
 * Shows the mail-confirmation step of the login flow and reacts to confirmResult from the
 * activity-scoped LoginViewModel. SUCCESS navigates on through SettingLoginDirections, and LOADING
 * is ignored. An HTTP 408 opens a non-cancelable timeout dialog that leaves the screen, and an
 * HTTP 401 shows a fixed unauthorized snackbar. Any other failure shows a snackbar whose text
 * comes from FailureStatus or from the throwable's type. The description text is filled once from
 * mailAddress when the view is created.
 */
package jp.dalsarex.android.app.ui.settings.login

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.LoginBinding
import retrofit2.HttpException
import jp.dalsarex.android.app.ui.common.R as CommonR

class SettingMailConfirmFragment : DaggerFragment() {

    lateinit var factory: ViewModelFactory<LoginViewModel>

    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel with other fragments
     * of that activity, such as the mail input screen.
     */
    private val viewModel: LoginViewModel by activityViewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_mail_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LoginBinding.bind(view)
        // Lets data binding observe the view model's LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.login = viewModel

        binding.titleText.text = Html.fromHtml(getString(R.string.setting_mail_confirm_help_link), Html.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = linkMovementMethod
        // mailAddress is read once here, so later changes to it do not update this text.
        binding.descriptionText.text = getString(R.string.setting_login_mail_lower_confirm_description_format, viewModel.mailAddress.value)

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.confirmResult.observe(viewLifecycleOwner) { result ->
            handleResult(binding, result)
        }
    }

    private fun handleResult(binding: LoginBinding, networkState: Lazy<NetworkState>) {
        // A null from valueOnce means there is nothing to handle, so the method returns without
        // touching the UI.
        val state = networkState.valueOnce ?: return
        if (state == NetworkState.SUCCESS) {
            navigateNext()
            return
        }
        if (state == NetworkState.LOADING) return

        var unauthorized = false
        // Only an HttpException is inspected. A 401 marks the result unauthorized and falls
        // through to the snackbar, a 408 shows the dialog and returns, and any other code goes to
        // the generic message path.
        state.throwable?.let {
            // request time out
            if (it is HttpException) {
                if (it.code() == 401) unauthorized = true else if (it.code() == 408) {
                    showTimeoutDialog()
                    return
                }
            }
        }

        val snackBar = if (unauthorized) {
            Snackbar.make(binding.root, R.string.setting_login_mail_lower_confirm_unauthorized, Snackbar.LENGTH_LONG)
        } else {
            val status = FailureStatus(state)
            // Message priority: a non-empty FailureStatus message wins. Otherwise an IOException
            // or TimeoutException gives the network error text, and any other throwable, or none,
            // gives the generic error.
            val errorMessage = if (status.message.isNotEmpty()) {
                status.message
            } else if (status.throwable != null) {
                when (status.throwable) {
                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                    else -> getString(CommonR.string.error)
                }
            } else {
                getString(CommonR.string.error)
            }
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {
                        // The action only dismisses the snackbar.
                    }
        }
        snackBar.show()
    }

    private fun showTimeoutDialog() {
        // With setCancelable(false), back presses and outside touches do not close the dialog, so
        // its button, which leaves this screen, is the only way out.
        MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.dialog_title_error)
                .setMessage(R.string.common_error_network_timeout)
                .setPositiveButton(R.string.setting_mail_confirm_timeout_button) { _, _ ->
                    popBackOrFinish()
                }
                .setCancelable(false)
                .show()
    }

    private fun popBackOrFinish() {
        // If navigateUp() returns false, the activity is finished instead; if the fragment is already
        // detached, activity is null and nothing happens.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }

    private fun navigateNext() {
        // Called only for NetworkState.SUCCESS.
        val action = SettingLoginDirections.getNavDirections()
        findNavController().navigate(action)
    }
}
