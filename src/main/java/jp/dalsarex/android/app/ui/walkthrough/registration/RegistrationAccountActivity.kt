/*
 * Runs the account registration walkthrough for a session id and email passed as extras. onCreate
 * starts the session in RegistrationAccountViewModel, hosts the second navigation graph and
 * observes three LiveData streams. registrationResult moves between step destinations or finishes
 * into the study goals, registering toggles a progress dialog, and confirmAddressError becomes a
 * snackbar or a retry dialog. Back presses are swallowed and every destination is top-level, so
 * the user moves only as the view model's steps dictate.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughAppBinding
import kotlinx.coroutines.launch
import retrofit2.HttpException
class RegistrationAccountActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationAccountViewModel>

    @Inject
    lateinit var splashRouter: DialogNavigator

    @Inject
    lateinit var goalRouter: StudyGoalNavigator

    @Inject
    lateinit var tutorialPresenter: TutorialPresenter

    /**
     * Set by createIntent under the same key as this property's name; sessionId below is set the
     * same way.
     */
    private val email by ActivityExtraDelegate<String>()

    private val sessionId by ActivityExtraDelegate<String>()

    private val viewModel by viewModels<RegistrationAccountViewModel> { factory }

    /**
     * Looked up once, on the first keyboard hide.
     */
    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Back is consumed with no action, so a back press never pops a step or finishes the activity.
     */
    override fun onBackPressed() {
        // NOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each onCreate, including recreation after a configuration change, with the same
        // extras.
        viewModel.beginRegistrationSession(sessionId, email)

        val binding = WalkthroughAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = findNavController(R.id.fragment_container)
        navController.setGraph(R.navigation.second)
        // Hides the keyboard on each destination change, so a field focused on one step does not
        // leave it open on the next.
        navController.addOnDestinationChangedListener { _, _, _ -> hideKeyboard(binding) }
        // Every destination of the graph is listed as top-level, so the toolbar shows an up arrow
        // on no step.
        val topLevelDestinations = mutableSetOf<Int>().apply {
            navController.graph.forEach { add(it.id) }
        }
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(topLevelDestinations).build()
        )

        viewModel.registrationResult.observe(this) {
            navigateOnState(navController, it)
        }
        // One dialog per onCreate; it is shown and hidden as registering changes, not rebuilt.
        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading_message))
        }
        viewModel.registering.observe(this) {
            updateProgress(progressDialog, it)
        }
        viewModel.confirmAddressError.observe(this) {
            showError(binding, it)
        }
    }

    private fun hideKeyboard(binding: WalkthroughAppBinding) {
        inputMethodManager.hideSoftInputFromWindow(
            binding.root.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun navigateOnState(navController: NavController, event: Lazy<RegistrationStep>) {
        // A null from valueOnce ends handling, so such an event triggers no navigation.
        val step = event.valueOnce ?: return
        // Steps not listed here fall to else and return without navigating.
        val id = when (step) {
            RegistrationStep.PASSWORD -> R.id.password
            RegistrationStep.NAME -> R.id.name
            RegistrationStep.NICKNAME_JOB -> R.id.nickname_job
            RegistrationStep.SOCIAL_MEDIA -> R.id.social_media
            // The final step leaves the graph. Tutorials are reset first and then the goals screen
            // opens, in sequence, inside a coroutine tied to the activity lifecycle.
            RegistrationStep.COMPLETE -> {
                lifecycleScope.launch {
                    tutorialPresenter.resetTutorials()
                    goalRouter.openGoals(this@RegistrationAccountActivity)
                }
                return
            }
            else -> return
        }
        navController.navigate(id)
    }

    private fun updateProgress(progressDialog: ProgressDialog, show: Boolean) {
        if (show) {
            progressDialog.show()
        } else {
            // hide keeps the same dialog instance for the next true value.
            progressDialog.hide()
        }
    }

    private fun showError(binding: WalkthroughAppBinding, event: Lazy<Throwable>) {
        val throwable = event.valueOnce ?: return
        val httpException = throwable as? HttpException

        // A null status, from a throwable that is not HttpException, falls through to the generic branch.
        val snackbar = when (httpException?.code()) {
            // 401 shows a long snackbar with no action button.
            401 -> Snackbar.make(
                binding.root,
                R.string.unauthorized_message,
                Snackbar.LENGTH_LONG
            )
            // 408 opens a non-cancelable dialog whose retry button opens the screen behind
            // splashRouter. The return skips the shared show call, since no snackbar was built.
            408 -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.timeout_title)
                    .setMessage(R.string.timeout_message)
                    .setPositiveButton(R.string.retry, this::onRetryClicked)
                    .setCancelable(false)
                    .show()
                return
            }
            else -> {
                // Example: HTTP 422 gives a FailureStatus built from the
                // registration_error_unused_string text. A plain IOException has no code, so it is
                // wrapped as the throwable; if that status message is empty, the network error
                // string is used.
                val status = when (httpException?.code()) {
                    422 -> FailureStatus(getString(R.string.registration_error_unused_string))
                    else -> FailureStatus(throwable)
                }
                val message = when {
                    status.message.isNotEmpty() -> status.message
                    status.throwable != null -> {
                        val resId = when (status.throwable) {
                            is IOException, is TimeoutException -> CommonR.string.error_network
                            else -> CommonR.string.error
                        }
                        getString(resId)
                    }
                    else -> getString(CommonR.string.error)
                }
                // The empty action still adds an OK button, and tapping it dismisses the snackbar.
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {}
            }
        }
        snackbar.show()
    }

    private fun onRetryClicked(di: DialogInterface?, which: Int) {
        // Ignores the dialog and button index; any retry opens the activity from splashRouter.
        splashRouter.openActivity(this)
    }

    companion object {

        /**
         * The extra keys match the names of the delegated email and sessionId properties.
         */
        fun createIntent(context: Context, sessionId: String, email: String): Intent {
            return Intent(context, RegistrationAccountActivity::class.java).apply {
                putExtra("sessionId", sessionId)
                putExtra("email", email)
            }
        }
    }
}
