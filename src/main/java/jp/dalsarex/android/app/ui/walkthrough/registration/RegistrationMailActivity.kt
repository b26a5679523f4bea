/*
 * Runs the mail-registration screen: a toolbar with an up button, a form bound to
 * MailRegisterViewModel, and two actions. One action sends the registration mail, and the other
 * opens RegistrationFsAccountActivity. The result of sending arrives through registerResult.
 * LOADING shows a progress dialog, SUCCESS opens RegistrationAccountActivity with the view model's
 * token and email, and ERROR shows a Snackbar. Analytics records a screen view on each resume and
 * an event on each button click.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationToolbarBinding
import retrofit2.HttpException
class RegistrationMailActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegistrationMailActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory<MailRegisterViewModel>
    /**
     * Scoped to this activity, so the view model survives configuration changes and outlives any
     * single observer.
     */
    private val viewModel by viewModels<MailRegisterViewModel> { factory }

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RegistrationToolbarBinding>(this, WalkthroughLayouts.ACTIVITY_REGISTRATION_MAIL)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(WalkthroughStrings.TITLE_REGISTRATION_MAIL)
            // Together with onOptionsItemSelected, this makes the toolbar's up arrow act like the
            // back button.
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        with(binding) {
            lifecycleOwner = this@RegistrationMailActivity
            viewModel = this@RegistrationMailActivity.viewModel

            // The button bound as cancelButton starts the send flow.
            cancelButton.setOnClickListener { onSendClicked() }
        }

        // Created once and reused for every state; hide() keeps it available for the next LOADING.
        val dialog = ProgressDialog(this).apply {
            setMessage(getString(WalkthroughStrings.PROGRESS_MESSAGE))
        }
        viewModel.registerResult.observe(this) { state ->
            val networkState = state.getValueOnce() ?: return@observe
            when (networkState.status) {
                LoadState.LOADING -> dialog.show()
                LoadState.SUCCESS -> {
                    dialog.hide()
                    // Expects registrationToken and email to be set once SUCCESS is reported; the
                    // !! operator throws if either is null.
                    startActivity(
                        RegistrationAccountActivity.createIntent(
                            this@RegistrationMailActivity,
                            viewModel.registrationToken!!,
                            viewModel.email!!
                        )
                    )
                }
                LoadState.ERROR -> {
                    dialog.hide()
                    // A 409 response means the mail address is already registered
                    val status = (networkState.throwable as? HttpException)?.let {
                        if (it.code() == 409) {
                            FailureStatus(getString(WalkthroughStrings.ERROR_MAIL_ADDRESS_DUPLICATED))
                        } else {
                            null
                        }
                    } ?: FailureStatus(networkState)
                    // The text is chosen in order: a non-empty status message wins. Otherwise an
                    // IOException or TimeoutException gives the network error, and any other
                    // throwable, or none, gives the generic error.
                    Snackbar.make(
                        binding.root,
                        if (status.message.isNotEmpty()) {
                            status.message
                        } else {
                            status.throwable?.let {
                                when (it) {
                                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                    else -> getString(CommonR.string.error)
                                }
                            } ?: getString(CommonR.string.error)
                        },
                        Snackbar.LENGTH_LONG
                    ).apply {
                        // The empty action only lets the user dismiss the Snackbar early.
                        setAction(android.R.string.ok) {}
                    }.show()
                }
                else -> {}
            }
        }

        // The save button opens the FS account registration instead of submitting this form.
        binding.saveButton.setOnClickListener { onFsAccountClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // with(UserAnalytics) brings its logScreenView extension into scope; running in onResume
        // logs again each time the user returns to this screen.
        with(UserAnalytics) { analytics.logScreenView(getString(WalkthroughStrings.SCREEN_NAME_REGISTRATION_MAIL)) }
    }

    private fun onSendClicked() {
        // The event is logged before the request starts, so it counts attempts and not successes.
        analytics.logEvent(getString(WalkthroughStrings.REGISTRATION_MAIL_SEND_EVENT), null)
        viewModel.sendRegistrationMail()
    }

    private fun onFsAccountClicked() {
        analytics.logEvent(getString(WalkthroughStrings.REGISTRATION_FS_ACCOUNT_EVENT), null)
        startActivity(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity.createIntent(this))
    }
}
