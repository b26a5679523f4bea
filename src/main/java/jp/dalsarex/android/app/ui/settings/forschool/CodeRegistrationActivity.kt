/*
 * Handles the school code registration screen. The layout gets ForSchoolCodeRegistrationViewModel
 * through data binding, and the activity reacts only to its submitResult events. SUCCESS shows an
 * indefinite Snackbar whose OK finishes the activity, and LOADING shows nothing. An HttpException
 * is mapped from its status code to an alert message. Any other failure shows a Snackbar with the
 * failure's message, or with a fallback chosen by exception type.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ForSchoolBinding

import retrofit2.HttpException
/**
 * 学校向けコード登録画面のActivityです。
 */
internal class CodeRegistrationActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<ForSchoolCodeRegistrationViewModel>

    private val viewModel by viewModels<ForSchoolCodeRegistrationViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ForSchoolBinding>(
            this,
            R.layout.activity_for_school_code_registration
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@CodeRegistrationActivity
            viewModel = this@CodeRegistrationActivity.viewModel
            // The title is set after setSupportActionBar, so it is applied to this toolbar.
            setSupportActionBar(toolbar)
            supportActionBar?.setTitle(R.string.for_school_code_registration)
        }

        viewModel.submitResult.observe(this) { showResult(binding, this, it) }
    }

    private fun showResult(
        binding: ForSchoolBinding,
        activity: CodeRegistrationActivity,
        e: Lazy<NetworkState>?
    ) {
        // Returns when the event is null or getValueOnce yields null, so nothing is shown.
        val state = e?.getValueOnce() ?: return
        // SUCCESS and LOADING are tested first, so the throwable is examined only for the
        // remaining states.
        val snackbar = when {
            state == NetworkState.SUCCESS ->
                Snackbar
                    .make(binding.root, R.string.for_school_code_registration_completed, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) { onErrorSnackbarOk(activity) }
            state == NetworkState.LOADING ->
                return
            // Returning here skips snackbar.show(). Example: a 409 opens the already-registered
            // dialog instead of a Snackbar.
            state.throwable is HttpException ->
                return showErrorDialog(activity, (state.throwable as HttpException).code())
            else -> {
                // A non-empty message from FailureStatus wins. Without one, an IOException (which
                // includes socket timeouts) or a TimeoutException gives the network error text,
                // and anything else, including a null throwable, gives the generic error.
                val status = FailureStatus(state.throwable)
                // メッセージがない場合は例外の種類に応じたエラー文言を表示する
                val message = if (status.message.isNotEmpty()) {
                    status.message
                } else if (status.throwable != null) {
                    when (status.throwable) {
                        is IOException, is TimeoutException -> activity.getString(CommonR.string.error_network)
                        else -> activity.getString(CommonR.string.error)
                    }
                } else {
                    activity.getString(CommonR.string.error)
                }
                // The empty action only gives the Snackbar an OK button, and tapping it closes the
                // Snackbar.
                Snackbar
                    .make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { }
            }
        }
        snackbar.show()
    }

    /**
     * Finishing returns the user to the previous screen once the registration is confirmed.
     */
    private fun onErrorSnackbarOk(activity: CodeRegistrationActivity) = activity.finish()

    private fun showErrorDialog(activity: CodeRegistrationActivity, type: Int) {
        // Example: 400 gives invalid, 409 already registered, 403 forbidden and 404 not found,
        // while 500 or any other code gives unknown.
        val messageId = when (type) {
            HttpURLConnection.HTTP_BAD_REQUEST -> R.string.for_school_code_error_invalid
            HttpURLConnection.HTTP_CONFLICT -> R.string.for_school_code_error_already_registered
            HttpURLConnection.HTTP_FORBIDDEN -> R.string.for_school_code_error_forbidden
            HttpURLConnection.HTTP_NOT_FOUND -> R.string.for_school_code_error_not_found
            else -> R.string.for_school_code_error_unknown
        }
        // This alert stays cancelable, and a null OK listener means OK only closes it.
        MaterialAlertDialogBuilder(activity)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Carries no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, CodeRegistrationActivity::class.java)
    }
}
