/*
 * Runs the last step of leaving. It reads a reason code and a free-text detail from its intent,
 * and on submit passes them to LeaveViewModel.leave. Results come back through two observed
 * streams, errorEvent and leaveResult, each wrapped in Lazy and read through getValueOnce; a null
 * from getValueOnce means nothing is done. Success replaces the whole task with
 * LeaveThanksActivity. Failures become non-cancelable dialogs, and only the errorEvent dialog
 * closes the screen when OK is pressed.
 */
package jp.dalsarex.android.app.ui.settings.leave

import retrofit2.HttpException
import dagger.android.support.DaggerAppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.HttpURLConnection
import javax.inject.Inject
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.LeaveFormBinding

class LeaveActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * The extra keys are the same as the names of the reasonCode and reasonDetail properties
         * declared below.
         */
        fun createIntent(context: Context, reasonCode: Int, reasonDetail: String): Intent {
            val intent = Intent(context, LeaveActivity::class.java)
            intent.putExtra("reasonCode", reasonCode)
            intent.putExtra("reasonDetail", reasonDetail)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LeaveViewModel>

    private val viewModel: LeaveViewModel by viewModels { viewModelFactory }

    private lateinit var binding: LeaveFormBinding

    // Read from the intent extras stored by createIntent
    private val reasonCode: Int by ActivityExtraDelegate()

    private val reasonDetail: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout binds straight to the view model, and setting the activity as lifecycle owner
        // lets LiveData in the layout update while the screen is active.
        binding = DataBindingUtil.setContentView<LeaveFormBinding>(this, R.layout.activity_leave).apply {
            viewModel = this@LeaveActivity.viewModel
            lifecycleOwner = this@LeaveActivity
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.settings_leave_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Observers are attached before checkExistPassword is called and before the submit button
        // is wired, so results from either call have a listener waiting.
        observeViewModel()

        viewModel.checkExistPassword()

        bindSubmitButton()
    }

    private fun bindSubmitButton() {
        binding.submitButton.setOnClickListener(::onSubmitClicked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClicked(view: View) {
        // Passes the reason values from the intent extras unchanged.
        viewModel.leave(reasonCode, reasonDetail)
    }

    private fun observeViewModel() {
        viewModel.errorEvent.observe(this, ::onLeaveFailure)
        viewModel.leaveResult.observe(this, ::onLeaveResult)
    }

    private fun onLeaveFailure(event: Lazy<Throwable>) {
        // Any error event, whatever the throwable, shows the general error dialog, and its OK also
        // finishes this screen.
        event.getValueOnce() ?: return
        showLeaveErrorDialog(true)
    }

    private fun onLeaveResult(event: Lazy<NetworkState>) {
        val value = event.getValueOnce() ?: return
        // Any status other than SUCCESS is handled as a failure below.
        if (value.status == LoadState.SUCCESS) {
            startActivity(LeaveThanksActivity.createIntent(this).apply {
                // NEW_TASK with CLEAR_TASK clears the existing task, so Back from the thanks
                // screen cannot return to these settings screens; finish then ends this instance
                // too.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
            return
        }

        val e = value.throwable
        // A 401 and a 403 each get their own message and leave the screen open. Any other code, or
        // a throwable that is not an HttpException or is null, falls through: for example, a 500
        // reaches the general dialog with finishByOk set to false.
        if (e is HttpException) {
            when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.settings_error_unauthorized)
                        .setPositiveButton(android.R.string.ok, null)
                        .setCancelable(false)
                        .show()
                    return
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.settings_error_premium)
                        .setPositiveButton(android.R.string.ok, null)
                        .setCancelable(false)
                        .show()
                    return
                }
                else -> Unit
            }
        }

        showLeaveErrorDialog(false)
    }

    /**
     * finishByOk decides whether OK closes the screen; with false the user stays and can submit
     * again. Cancelable is off, so OK is the only way to leave the dialog.
     */
    private fun showLeaveErrorDialog(finishByOk: Boolean) {
        MaterialAlertDialogBuilder(this)
            .setMessage(jp.dalsarex.android.app.ui.common.R.string.common_general_error)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (finishByOk) finish() }
            .setCancelable(false)
            .show()
    }
}
