/*
 * Shows the mail-address change screen, binds its layout to ChangeMailAddressViewModel and reacts
 * to two of its LiveData streams. errorEvent leads to the shared network error dialog. sendResult
 * drives showEmailChangeResult: success opens a dialog that closes the screen, and failure shows a
 * snackbar whose text comes from the server response when one can be parsed. The companion's
 * createIntent builds the plain Intent that starts the screen.
 */
package jp.dalsarex.android.app.ui.settings.change

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ChangeSettingBinding

class ChangeMailAddressActivity: DaggerAppCompatActivity() {

    /**
     * The viewModels delegate reads this lazily on first access to viewModel, so it must be
     * assigned before then; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<ChangeMailAddressViewModel>
    private val viewModel: ChangeMailAddressViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ChangeSettingBinding>(this, R.layout.activity_change_mail_address).apply {
            // Setting lifecycleOwner lets the layout's bindings observe the view model's LiveData
            // and update when it changes.
            lifecycleOwner = this@ChangeMailAddressActivity
            viewModel = this@ChangeMailAddressActivity.viewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.settings_change_mailaddress)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        viewModel.errorEvent.observe(this, this::handleErrorState)
        viewModel.sendResult.observe(this) {
            showEmailChangeResult(binding, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up arrow is treated like the back button, and returning true marks the
            // item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun handleErrorState(networkState: Lazy<Throwable>) {
        // The throwable itself is not inspected, so any non-null value leads to the same network
        // error dialog.
        networkState.valueOnce ?: return
        showNetworkErrorDialog()
    }

    private fun showEmailChangeResult(binding: ChangeSettingBinding, state: Lazy<NetworkState>) {
        val networkState = state.valueOnce ?: return
        val message: String
        // LOADING is ignored here, so only a final state changes the UI.
        if (networkState == NetworkState.LOADING) return
        if (networkState == NetworkState.SUCCESS) {
            // The dialog cannot be cancelled, so the user has to tap OK, and that tap finishes the
            // activity.
            val r = MaterialAlertDialogBuilder(this)
                .setMessage(R.string.completed_change)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    finish()
                }
                .setCancelable(false)
            r.show()
        } else {
            val errorResponse = networkState.throwable?.toErrorResponse()
            // The server's errorMessage is preferred. Without a parsable response the network
            // error text is used.
            val failure = FailureStatus(errorResponse?.errorMessage ?: getString(R.string.error_network))

            // Order is a non-empty message, then the throwable's type, then the generic error. An
            // empty errorMessage falls through to the later branches.
            message = if (failure.message.isNotEmpty()) {
                failure.message
            } else if (failure.throwable != null) {
                // IOException and TimeoutException map to the network error text, and any other
                // throwable maps to the generic error string.
                when (failure.throwable) {
                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                    else -> getString(CommonR.string.error)
                }
            } else {
                getString(CommonR.string.error)
            }
            // The OK action has an empty handler, but tapping an action dismisses the snackbar,
            // which gives the user a way to close it before the long timeout ends.
            val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            snackBar.setAction(android.R.string.ok) { }
            snackBar.show()
        }
    }

    companion object ChangeMailAddressLauncher {
        /**
         * Builds an explicit Intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangeMailAddressActivity::class.java)
        }
    }
}
