/*
 * Shows the mail input form of the login flow, bound to the activity-scoped LoginViewModel.
 * Pressing submit calls sendConfirm in the view's lifecycle scope. If the call returns normally,
 * the fragment navigates on through SettingLoginDirectionsAlt. If it throws, the error becomes a
 * snackbar and navigation is skipped: HTTP 409 is reported as a duplicated mail address, and other
 * failures fall back through FailureStatus's message to a network or generic error text.
 */
package jp.dalsarex.android.app.ui.settings.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.LoginFormBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import jp.dalsarex.android.app.ui.common.R as CommonR

class SettingMailInputFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelFactory<LoginViewModel>

    private val viewModel: LoginViewModel by activityViewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_mail_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LoginFormBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginViewModel = viewModel

        binding.submitButton.setOnClickListener {
            // Running in viewLifecycleOwner's scope cancels the request when the view is destroyed
            // mid-call.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.sendConfirm()
                } catch (throwable: Throwable) {
                    // Rethrowing cancellation lets the coroutine end quietly when the view goes
                    // away instead of showing an error snackbar.
                    if (throwable is CancellationException) throw throwable
                    var emailExists = false
                    if (throwable is HttpException) {
                        if (throwable.code() == 409) emailExists = true
                    }

                    // A 409 gets the fixed duplicate-address text. Every other failure wraps the
                    // throwable itself, so FailureStatus supplies whatever message it derives.
                    val error = if (emailExists) FailureStatus(getString(R.string.error_mail_address_duplicated))
                    else FailureStatus(throwable)

                    // Same priority as the confirmation screen: a non-empty message first, then
                    // the network text for IOException or TimeoutException, then the generic
                    // error.
                    val errorMessage = if (error.message.isNotEmpty()) {
                        error.message
                    } else if (error.throwable != null) {
                        when (error.throwable) {
                            is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                            else -> getString(CommonR.string.error)
                        }
                    } else {
                        getString(CommonR.string.error)
                    }

                    val snackBar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) {
                                // The action only dismisses the snackbar.
                            }
                    snackBar.show()
                    // Returning here keeps navigateNext from running after a failure.
                    return@launch
                }
                // Reached only when sendConfirm completes without throwing.
                navigateNext()
            }
        }
    }

    private fun navigateNext() {
        val action = SettingLoginDirectionsAlt.getNavDirections()
        findNavController().navigate(action)
    }
}
