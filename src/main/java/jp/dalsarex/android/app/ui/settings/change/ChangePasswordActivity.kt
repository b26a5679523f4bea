/*
 * Shows the password-change screen, binds its layout to ChangePasswordViewModel and reacts to two
 * of its LiveData streams. updateResult drives showChangeResult: success opens a dialog that
 * closes the screen, and failure shows a snackbar built from the state's message. userState
 * recolors the outline of the input box. The status text renders an HTML string with tappable
 * links, and the submit button opens the recovery URL in a custom tab.
 */
package jp.dalsarex.android.app.ui.settings.change

import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.extensions.resolveColorRes
import jp.dalsarex.android.app.ui.common.util.linkMovementMethod
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ChangeSettingsBaseBinding

class ChangePasswordActivity : DaggerAppCompatActivity() {

    /**
     * The viewModels delegate reads this lazily on first access to viewModel, so it has to be
     * assigned before then.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>
    private val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ChangeSettingsBaseBinding>(
            this, R.layout.activity_change_password).apply {
            lifecycleOwner = this@ChangePasswordActivity
            viewModel = this@ChangePasswordActivity.viewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.settings_change_password)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val links = getString(R.string.cmn_password_condition)
        // Flag 0 selects legacy HTML parsing, and setting linkMovementMethod on the next line is
        // what makes the anchors in the text respond to taps.
        binding.statusText.setText(Html.fromHtml(links, 0))
        binding.statusText.movementMethod = linkMovementMethod
        // Each tap opens the url_recovery string in a custom tab, and no view-model call is made
        // from this listener.
        binding.submitButton.setOnClickListener {
            val url = getString(R.string.url_recovery)
            openUrlInCustomTab(this, url)
        }

        // 送信結果の監視
        viewModel.updateResult.observe(this) {
            showChangeResult(binding, it)
        }

        // ストロークカラーの監視
        viewModel.userState.observe(this) {
            updateStrokeColor(binding, this, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun updateStrokeColor(binding: ChangeSettingsBaseBinding, context: Context, it: EligibilityColor) {
        // resolveColorRes maps the eligibility state to a color resource id, and
        // ContextCompat.getColor turns that id into the color int used for the outline.
        binding.nameLayout.setBoxStrokeColor(ContextCompat.getColor(context, it.resolveColorRes()))
    }

    private fun showChangeResult(binding: ChangeSettingsBaseBinding, state: Lazy<NetworkState>) {
        val networkState = state.valueOnce ?: return
        val message: String
        // LOADING is ignored, so only SUCCESS or a failure state changes the UI.
        if (networkState == NetworkState.LOADING) return
        if (networkState == NetworkState.SUCCESS) {
            // The dialog cannot be cancelled, so the user has to tap OK, and that tap finishes the
            // activity.
            val r = MaterialAlertDialogBuilder(this)
                .setMessage(R.string.completed_change_password)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    finish()
                }
                .setCancelable(false)
            r.show()
        } else {
            // Unlike the mail-address screen, the text comes straight from networkState.msg, and
            // no server error response is parsed.
            val failure = FailureStatus(networkState.msg)
            // The checks run in order: a non-empty message first, then the throwable's type, then
            // the generic text. For example, an empty msg with an IOException throwable gives the
            // network error text.
            message = if (failure.message.isNotEmpty()) {
                failure.message
            } else if (failure.throwable != null) {
                when (failure.throwable) {
                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                    else -> getString(CommonR.string.error)
                }
            } else {
                getString(CommonR.string.error)
            }
            // Tapping the empty OK action still dismisses the snackbar before its long timeout
            // ends.
            val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            snackBar.setAction(android.R.string.ok) { }
            snackBar.show()
        }
    }

    companion object ChangePasswordLauncher {
        /**
         * Builds an explicit Intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
