/*
 * Hosts the account-registration walkthrough: it loads the registration navigation graph into the
 * fragment container, ties the toolbar to it, and drives the flow from the shared
 * RegistrationFsAccountViewModel. The fragments in the graph get this same view model through
 * activityViewModels, so their actions come back here through three LiveData observers registered
 * in onCreate. Loading toggles one reusable progress dialog. Navigation events move the graph to
 * the nickname/job or social-media destinations, or, on completion, reset tutorials and open the
 * goals screen. Error events become snackbars, or a non-cancelable retry dialog that routes to the
 * splash screen.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import dagger.android.support.DaggerAppCompatActivity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughIds
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughAppBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ウォークスルーを担当するActivity。
 */
internal class RegistrationFsAccountActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * [RegistrationFsAccountActivity] を開始するIntentを作成する。
         */
        fun createIntent(context: Context): Intent {
            // Builds an explicit intent with no extras; the caller decides how to start it.
            return Intent(context, RegistrationFsAccountActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory<RegistrationFsAccountViewModel>

    /**
     * The factory is read lazily on first access, which happens in onCreate after super.onCreate
     * has run Dagger injection.
     */
    private val viewModel: RegistrationFsAccountViewModel by viewModels { factory }

    @Inject
    lateinit var splashRouter: DialogNavigator

    @Inject
    lateinit var goalRouter: StudyGoalNavigator

    @Inject
    lateinit var tutorialPresenter: TutorialPresenter

    /**
     * Lazy because getSystemService needs an attached context; it is first resolved on the first
     * destination change.
     */
    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WalkthroughAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up NavigationHost
        val navController = findNavController(WalkthroughViewIds.fragmentContainer)
        // The graph is set in code, so the start destination comes from registrationFsGraph.
        navController.setGraph(WalkthroughIds.registrationFsGraph)
        // Because the graph is already set, this listener also fires at once for the start
        // destination, not only on later moves.
        navController.addOnDestinationChangedListener { navController, _, _ -> hideKeyboardOnNavigate(binding, navController) }

        // Set up Toolbar
        val toolbar = binding.toolbar
        // registerFsAccountFragment is treated as top-level, so it shows no Up arrow; when the
        // NavController cannot go up, the fallback listener runs instead.
        val appBarConfiguration =
            AppBarConfiguration.Builder(WalkthroughViewIds.registerFsAccountFragment)
            .setFallbackOnNavigateUpListener { handleNavigateUp() }
            .build()
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        // Set up ProgressDialog
        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(WalkthroughStrings.progressMessage))
        }

        // Observe LiveData
        viewModel.loading.observe(this) { isLoading -> updateProgressDialog(progressDialog, isLoading) }
        viewModel.navigationEvent.observe(this) { step -> handleNavigationEvent(navController, step) }
        viewModel.errorEvent.observe(this) { error -> handleErrorEvent(binding, error) }
    }

    private fun hideKeyboardOnNavigate(binding: WalkthroughAppBinding, navController: NavController) {
        // HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open; the root view's
        // window token identifies this window.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Returning true tells NavigationUI the Up press was handled, after delegating it to ordinary
     * back handling.
     */
    private fun handleNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun updateProgressDialog(progressDialog: ProgressDialog, isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
        } else {
            progressDialog.hide()
        }
    }

    private fun handleNavigationEvent(navController: NavController, step: Lazy<RegistrationFsStep>) {
        // A null from getValueOnce returns without navigating, and any step not listed falls into
        // else and is ignored.
        when (step.getValueOnce() ?: return) {
            RegistrationFsStep.NICKNAME_JOB -> navController.navigate(WalkthroughViewIds.nicknameJob)
            RegistrationFsStep.SOCIAL_MEDIA -> navController.navigate(WalkthroughViewIds.socialMedia)
            RegistrationFsStep.COMPLETE -> {
                // resetTutorials is called before openGoals; both run in lifecycleScope, so the
                // work is cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    tutorialPresenter.resetTutorials()
                    goalRouter.openGoals(this@RegistrationFsAccountActivity)
                }
            }
            else -> return
        }
    }

    private fun handleErrorEvent(binding: WalkthroughAppBinding, error: Lazy<Throwable>) {
        val throwable: Throwable = error.getValueOnce() ?: return
        val rootView: ConstraintLayout = binding.root
        // An HttpException with code 401 gives a login-required snackbar, 408 gives a dialog, and
        // 422 gives the generic error snackbar; any other code, such as 500, or any non-HTTP
        // throwable falls to else.
        val snackbar = when {
            (throwable as? HttpException)?.code() == 401 ->
                Snackbar.make(
                    rootView,
                    WalkthroughStrings.loginRequired,
                    Snackbar.LENGTH_LONG
                )
            (throwable as? HttpException)?.code() == 408 -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(WalkthroughStrings.networkErrorTitle)
                    .setMessage(WalkthroughStrings.networkErrorMessage)
                    .setPositiveButton(WalkthroughStrings.retry) { dialog, which ->
                        retryFromSplash(dialog, which)
                    }
                    .setCancelable(false)
                    .show()
                // Returns early so the snackbar.show() at the end is skipped for the dialog case.
                return
            }
            (throwable as? HttpException)?.code() == 422 -> Snackbar.make(
                rootView,
                WalkthroughStrings.errorSnackbar,
                Snackbar.LENGTH_LONG,
            )
            else -> {
                val failureStatus = FailureStatus(throwable)
                // Fallback order: a non-empty FailureStatus message first; otherwise the network
                // string for IOException or TimeoutException and the generic string for anything
                // else; the generic string also covers a null throwable.
                val message =
                    if (failureStatus.message.isNotEmpty()) failureStatus.message
                    else failureStatus.throwable?.let { t ->
                        val isNetworkError = t is IOException || t is TimeoutException
                        getString(if (isNetworkError) CommonR.string.error_network else CommonR.string.error)
                    }
                    ?: getString(CommonR.string.error)
                Snackbar.make(
                    rootView,
                    message,
                    Snackbar.LENGTH_LONG,
                ).apply {
                    // The OK action has an empty body, so tapping it only dismisses the snackbar.
                    setAction(android.R.string.ok) {}
                }
            }
        }
        snackbar.show()
    }

    private fun retryFromSplash(dialog: DialogInterface, which: Int) {
        // Opens the splash screen through splashRouter; this activity is not finished here.
        splashRouter.openActivity(this)
    }
}
