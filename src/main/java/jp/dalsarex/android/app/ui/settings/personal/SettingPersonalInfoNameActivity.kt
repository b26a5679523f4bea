/*
 * Screen that edits a personal-info name setting: it inflates a data-bound layout, attaches the
 * view model, and sets up a toolbar with an up arrow. Two view-model streams drive the UI. A
 * failed load opens the shared network error dialog. A finished save shows a snackbar and, on
 * success, logs an analytics event. Each resume logs a screen view, and the companion builds the
 * launch intent.
 */
package jp.dalsarex.android.app.ui.settings.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.PersonalSettingsBaseBinding
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

class SettingPersonalInfoNameActivity : DaggerAppCompatActivity() {
    /**
     * The factory is read lazily, on first access of viewModel, so that access must wait until
     * injection in super.onCreate has filled the field. Here the first access comes after that
     * call.
     */
    private val viewModel by viewModels<SettingPersonalInfoNameViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory<SettingPersonalInfoNameViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PersonalSettingsBaseBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_setting_personal_info_name,
            )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.personalViewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.setting_fragment_title_name)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Nothing happens when getValueOnce returns null. Only ERROR reacts here, and every other
        // status is ignored.
        viewModel.loadResult.observe(this) {
            it.getValueOnce()?.let { networkState ->
                when (networkState.status) {
                    LoadState.ERROR -> this.showNetworkErrorDialog()
                    else -> Unit
                }
            }
        }

        viewModel.saveResult.observe(this) {
            // The snackbar is non-null only for SUCCESS or ERROR. Any other status, or a null from
            // getValueOnce, returns from the observer before anything is shown.
            val snackbar =
                it.getValueOnce()?.let { networkState ->
                    when (networkState.status) {
                        LoadState.SUCCESS -> {
                            // The event is logged with no parameters, and before the snackbar is
                            // built.
                            analytics.logEvent(
                                getString(R.string.analytics_event_name_save_nickname),
                                null,
                            )
                            return@let Snackbar.make(
                                binding.root,
                                R.string.manual_feedback_save_complete,
                                Snackbar.LENGTH_LONG,
                            )
                        }
                        LoadState.ERROR -> {
                            // A HttpException whose code() is 422 gets a fixed screen-specific message.
                            // Any other failure, including a throwable that is not HttpException, builds
                            // FailureStatus from the state itself.
                            val failureStatus =
                                if ((networkState.throwable as? HttpException)?.code() == 422) {
                                    FailureStatus(
                                        getString(
                                            R.string.setting_personal_info_name_error_unused_string,
                                        ),
                                    )
                                } else {
                                    FailureStatus(
                                        networkState,
                                    )
                                }
                            // The message is picked in order: a non-empty FailureStatus message,
                            // then the throwable's type, then the generic error. For example, a
                            // 422 always has a non-empty fixed message, so that text wins. An
                            // IOException with an empty message maps to error_network.
                            val message =
                                if (failureStatus.message.isNotEmpty()) {
                                    failureStatus.message
                                } else if (failureStatus.throwable != null) {
                                    when (failureStatus.throwable) {
                                        is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                        else -> getString(CommonR.string.error)
                                    }
                                } else {
                                    getString(CommonR.string.error)
                                }
                            return@let Snackbar.make(
                                binding.root,
                                message,
                                Snackbar.LENGTH_LONG,
                            ).apply {
                                // The empty click handler adds an OK button whose only effect is
                                // Snackbar's own dismissal on action click.
                                setAction(android.R.string.ok) {}
                            }
                        }
                        else -> return@observe
                    }
                } ?: return@observe
            // Reached only when one of the branches above built a snackbar.
            snackbar.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the system back action, and the event is marked
        // consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // with(UserAnalytics) puts logScreenView in scope. Logging from onResume records a view
        // each time the screen returns to the foreground, not only when it is created.
        with(UserAnalytics) {
            analytics.logScreenView(
                getString(R.string.analytics_name_screen_setting_personal_name)
            )
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen relies on its view model alone for its data.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingPersonalInfoNameActivity::class.java)
        }
    }
}
