/*
 * Shows the mail-and-password form through data binding, backed by a LoginViewModel shared with
 * the host activity. Once the view exists, it fills the password-condition text from HTML and
 * observes two view-model streams. The eligibility stream recolours the email field's outline, and
 * sendResult drives the outcome. A successful send finishes the host activity and loading is
 * ignored. Any other state appears as a long Snackbar whose text is chosen from a FailureStatus.
 */
package jp.dalsarex.android.app.ui.settings.login

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.resolveColorRes
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.FragmentSettingMailPasswordBinding

/**
 * メアド・パスワード設定画面です。
 */
class SettingMailPasswordFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelFactory<LoginViewModel>

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance; factory is injected by DaggerFragment during onAttach,
     * before this delegate is first read.
     */
    private val viewModel by activityViewModels<LoginViewModel> { factory }

    private fun updateStrokeColor(binding: FragmentSettingMailPasswordBinding, eligibilityColor: EligibilityColor) {
        binding.emailLayout.boxStrokeColor = ContextCompat.getColor(requireContext(), eligibilityColor.resolveColorRes())
    }

    private fun handleResult(binding: FragmentSettingMailPasswordBinding, result: Lazy<NetworkState>) {
        // A null valueOnce ends handling here, so the Snackbar is not shown and the activity is
        // not finished.
        val networkState = result.valueOnce ?: return

        if (networkState == NetworkState.SUCCESS) {
            activity?.finish()
            return
        }

        if (networkState == NetworkState.LOADING) {
            return
        }

        val status = FailureStatus(networkState)
        // Text priority is the status's own message, then a network text for IOException or
        // TimeoutException, else the generic error; a TimeoutException with an empty message shows
        // error_network.
        val message = if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                else -> getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_setting_mail_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSettingMailPasswordBinding.bind(view)
        // The view lifecycle owner lets LiveData expressions in the layout update only while this
        // view exists, not after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.errorText.text = Html.fromHtml(
            getString(R.string.cmn_password_condition),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Without this movement method, links in the HTML password condition would render but not
        // respond to taps.
        binding.errorText.movementMethod = linkMovementMethod

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // they never touch a stale binding.
        viewModel.eligibility.observe(viewLifecycleOwner) { color ->
            updateStrokeColor(binding, color)
        }

        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            handleResult(binding, result)
        }
    }
}
