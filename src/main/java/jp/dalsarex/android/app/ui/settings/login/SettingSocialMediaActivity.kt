/*
 * Lists Facebook, Google and Twitter links for the account and lets the user connect or disconnect
 * each one. A tap reads that provider's connected flag from SettingSocialMediaViewModel.
 * Unconnected providers start a flow through ResultNavigator whose result comes back through
 * walkthroughLauncher and is passed to successSocialConnect. Connected providers get a
 * confirmation dialog before disconnectSocialService. Three error streams are observed: load
 * errors raise a network dialog, disconnect errors a Snackbar, and connect errors a conflict or
 * network dialog.
 */
package jp.dalsarex.android.app.ui.settings.login

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.SocialProvider
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.LoginSettingsBinding
import retrofit2.HttpException
class SettingSocialMediaActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var walkthroughRouter: ResultNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingSocialMediaViewModel>

    private val viewModel: SettingSocialMediaViewModel by viewModels { viewModelFactory }
    /**
     * Created in a property initializer, so the launcher exists before onCreate; the callback
     * quietly drops results that are not OK, carry no data, or lack an SnsAccount.
     */
    private val walkthroughLauncher = registerActivityResultCallback { result ->
        val data = result.data?.takeIf { result.isResultOk() } ?: return@registerActivityResultCallback
        // as? turns a missing or differently typed auth_result_data extra into an early return
        // instead of a ClassCastException.
        val snsAccount = data.getSerializableExtra("auth_result_data") as? SnsAccount ?: return@registerActivityResultCallback
        viewModel.successSocialConnect(snsAccount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LoginSettingsBinding>(
            this,
            R.layout.activity_setting_social_media
        )
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the rows'
        // connected state.
        binding.lifecycleOwner = this
        binding.loginViewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.setting_social_media_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The rows map as first to Facebook, second to Google and third to Twitter, which differs
        // from the order of these listener lines.
        binding.thirdRow.setOnClickListener(::onTwitterClicked)
        binding.secondRow.setOnClickListener(::onGoogleClicked)
        binding.firstRow.setOnClickListener(::onFacebookClicked)

        viewModel.loadError.observe(this, ::onAuthResult)
        viewModel.disconnectError.observe(this) { showErrorSnackbar(binding, it) }
        viewModel.socialConnectError.observe(this, ::showConflictDialog)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onTwitterClicked(view: View) = requestSocialLink(SocialProvider.TWITTER)

    private fun onGoogleClicked(view: View) = requestSocialLink(SocialProvider.GOOGLE)

    private fun onFacebookClicked(view: View) = requestSocialLink(SocialProvider.FACEBOOK)

    /**
     * Only the presence of a value matters; the throwable itself is never inspected.
     */
    private fun onAuthResult(networkError: Lazy<Throwable>) {
        networkError.valueOnce ?: return
        showNetworkErrorDialog()
    }

    private fun showErrorSnackbar(binding: LoginSettingsBinding, throwable: Lazy<Throwable>) {
        val value = throwable.valueOnce ?: return
        // Same text priority as elsewhere: the status message, then a network text for IOException
        // or TimeoutException, else the generic error.
        val status = FailureStatus(value)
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

    private fun showConflictDialog(state: Lazy<Throwable>) {
        // Anything that is not a HttpException is ignored without a dialog.
        val error = state.valueOnce as? HttpException ?: return
        val builder = MaterialAlertDialogBuilder(this)
        // A 409 shows the conflict message and makes the dialog non-cancelable, so only OK closes
        // it; any other HTTP code shows the network error and can be dismissed by back or an
        // outside tap.
        val isServerError = if (error.code() == 409) {
            builder
                .setMessage(R.string.error_social_media_conflict)
                .setPositiveButton(android.R.string.ok, null)
            false
        } else {
            builder
                .setMessage(CommonR.string.error_network)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
            true
        }
        builder
            .setCancelable(isServerError)
            .show()
    }

    private fun requestSocialLink(provider: SocialProvider) {
        // A null flag, such as before the connection state is loaded, returns here, so taps during
        // loading do nothing.
        val isConnected = when (provider) {
            SocialProvider.TWITTER -> viewModel.twitterConnected.value
            SocialProvider.GOOGLE -> viewModel.googleConnected.value
            SocialProvider.FACEBOOK -> viewModel.facebookConnected.value
        } ?: return
        if (!isConnected) {
            startWalkthrough(provider)
        } else {
            // The message embeds the display name from getServiceName, and only the positive
            // button triggers the disconnect; cancel just closes the dialog.
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.confirm_disconnect_social_media, getServiceName(provider)))
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.disconnectSocialService(provider) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun startWalkthrough(provider: SocialProvider) {
        // Each provider uses a different ResultNavigator method, but all of them report back
        // through the same walkthroughLauncher.
        when (provider) {
            SocialProvider.TWITTER -> walkthroughRouter.openSuccessResult(this, walkthroughLauncher)
            SocialProvider.GOOGLE -> walkthroughRouter.openFailureResult(this, walkthroughLauncher)
            SocialProvider.FACEBOOK -> walkthroughRouter.openPendingResult(this, walkthroughLauncher)
        }
    }

    /**
     * Fixed display names are inserted into the disconnect confirmation message.
     */
    private fun getServiceName(provider: SocialProvider): String =
        when (provider) {
            SocialProvider.TWITTER -> "Twitter"
            SocialProvider.GOOGLE -> "Google"
            SocialProvider.FACEBOOK -> "Facebook"
        }

    companion object {
        /**
         * Callers start this screen with this intent; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingSocialMediaActivity::class.java)
        }
    }
}
