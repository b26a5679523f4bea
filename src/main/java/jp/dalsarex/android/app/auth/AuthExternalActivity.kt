/*
 * Screen that lets the user approve a request carrying a consumer key and returns the outcome as
 * an Intent result. The ViewModel does the registration and reports progress, errors and the final
 * response through observed LiveData; these drive a progress dialog, a retry snackbar and the
 * success result. Each exit that returns a result calls setResult before finish, and callers tell
 * the outcomes apart by sp_auth_result_code.
 */
package jp.dalsarex.android.app.auth

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityAuthExternalBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Status
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.R as CommonR

class AuthExternalActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var splashRouter: DialogNavigator
    @Inject
    lateinit var factory: AuthExternalViewModel.Factory

    /**
     * Built lazily on first access, which is the preferenceEnabled check, so the factory gets
     * consumerKey even when it is null or empty.
     */
    private val viewModel: AuthExternalViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(consumerKey) as T
            }
        }
    }

    private val consumerKey: String? by ActivityOptionalExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the preference off, only the dialog is shown; this method sets no layout or result
        // and does not finish.
        if (!viewModel.preferenceEnabled) {
            splashRouter.showDialog(supportFragmentManager)
            return
        }

        val consumerKey = consumerKey
        // A null or empty key ends the screen with an ERROR result before any layout is inflated.
        if (consumerKey.isNullOrEmpty()) {
            finishWithEmptyConsumerError()
            return
        }

        // The lifecycle owner lets the layout's LiveData bindings update, and setUser hands the
        // layout the ViewModel.
        val binding = DataBindingUtil.setContentView<ActivityAuthExternalBinding>(this, R.layout.activity_auth_external).apply {
            setLifecycleOwner(this@AuthExternalActivity)
            setUser(this@AuthExternalActivity.viewModel)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.title_activity_auth_external)

        binding.primaryButton.setOnClickListener {
            viewModel.register()
        }
        binding.secondaryButton.setOnClickListener {
            finishWithCancel()
        }

        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.cmn_loading))
        }
        // One dialog is reused: LOADING shows it, and both SUCCESS and ERROR hide it.
        viewModel.status.observe(this) {
            when (it.status) {
                Status.SUCCESS, Status.ERROR -> progressDialog.hide()
                Status.LOADING -> progressDialog.show()
            }
        }
        viewModel.errorEvent.observe(this) {
            showErrorSnackbar(binding, it)
        }
        viewModel.registerResponse.observe(this) {
            finishWithAuthentication(it)
        }
    }

    /**
     * This is the only RESULT_OK exit; it carries the access token and username from the response
     * under sp_auth_ keys.
     */
    private fun finishWithAuthentication(response: PublicFunctionsRegisterResponse) {
        val resultIntent = Intent().apply {
            putExtra("sp_auth_result_code", "AUTHENTICATED")
            putExtra("sp_auth_access_token", response.token.accessToken)
            putExtra("sp_auth_user_name", response.caller.username)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Cancel and the empty-key error both return RESULT_CANCELED, so only sp_auth_result_code
     * separates them.
     */
    private fun finishWithCancel() {
        val resultIntent = Intent().apply {
            putExtra("sp_auth_result_code", "CANCELED")
        }
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    private fun finishWithEmptyConsumerError() {
        val resultIntent = Intent().apply {
            putExtra("sp_auth_result_code", "ERROR")
            putExtra("sp_auth_error_code", "EMPTY_CONSUMER")
            putExtra("sp_auth_error_message", "consumer_key is empty")
        }
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    private fun showErrorSnackbar(binding: ActivityAuthExternalBinding, event: Lazy<Throwable?>) {
        // A null from valueOnce means there is nothing to show, so no snackbar appears.
        val throwable = event.valueOnce ?: return
        val message = FailureStatus(throwable).run {
            // Choose the message in this order: the FailureStatus message if it is non-empty, else
            // error_network for an IOException or TimeoutException, else the generic error. For
            // example, a SocketTimeoutException with an empty message is an IOException and gets
            // error_network.
            when {
                this.message.isNotEmpty() -> this.message
                this.throwable != null -> {
                    getString(
                        when (this.throwable) {
                            is IOException, is TimeoutException -> CommonR.string.error_network
                            else -> CommonR.string.error
                        }
                    )
                }
                else -> getString(CommonR.string.error)
            }
        }
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // The OK action retries through viewModel.fetch, not register.
            setAction(android.R.string.ok) {
                viewModel.fetch()
            }
            show()
        }
    }

    companion object {

        /**
         * Copies the given Intent's consumer_key extra into a new Intent for this activity under
         * consumerKey; a missing extra is stored as null.
         */
        fun createIntent(context: Context, intent: Intent): Intent {
            return Intent(context, AuthExternalActivity::class.java).apply {
                putExtra("consumerKey", intent.getStringExtra("consumer_key"))
            }
        }
    }
}
