/*
 * Base launch screen that asks the view model for the minimum app version before moving on.
 * checkForceUpdate fetches it in the lifecycle scope and compares it with the installed
 * versionName. It then either shows a blocking update dialog or calls proceedToNextScreen, which
 * hands the walkthrough flag to the subclass's navigateNext. A failed fetch is logged and
 * navigation goes ahead, so only a successful response can hold the user here.
 */
package jp.dalsarex.android.app.ui.splash

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.ui.common.extensions.logNonNetworkError
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

abstract class LaunchActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var launchViewModelFactory: ViewModelFactory<LaunchViewModel>

    /**
     * Created lazily on first access, so it must not be read before injection has set
     * launchViewModelFactory.
     */
    private val viewModel by viewModels<LaunchViewModel> { launchViewModelFactory }

    data class LaunchedData(
        val deepLink: Uri? = null
    )

    // Encodes "major.minor.patch" as a single comparable number
    private fun String.toVersionInt(): Int {
        /**
         * Splitting on "-" as well cuts off a suffix: "1.4.2-beta" gives 1, 4, 2, beta, and only
         * the first three parts are used. Ordering holds only while minor and patch stay below
         * 1000; "2.10.3" encodes as 2010003.
         */
        val parts = split(".", "-")
        return parts[0].toInt() * 1000000 + parts[1].toInt() * 1000 + parts[2].toInt()
    }

    private fun versionComparison(currentVersion: String, requiredVersion: String): Boolean {
        return currentVersion.toVersionInt() >= requiredVersion.toVersionInt()
    }

    abstract fun navigateNext(
        launchedData: LaunchedData?,
        needsWalkthrough: Boolean
    )

    private fun proceedToNextScreen(launchedData: LaunchedData?) {
        navigateNext(launchedData, !viewModel.walkthroughCompleted)
    }

    protected fun checkForceUpdate(launchedData: LaunchedData? = null) {
        lifecycleScope.launch {
            runCatching {
                viewModel.fetchForceUpdate()
            }.onSuccess { forceUpdate ->
                val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
                // Example: installed "1.2.0" (1002000) against required "1.3.0" (1003000) fails
                // the check and the dialog is shown, while an equal version passes.
                if (!versionComparison(currentVersion ?: "", forceUpdate.appVersion)) {
                    val forceUpdateDialog =
                        MaterialAlertDialogBuilder(this@LaunchActivity)
                            .setTitle(getString(R.string.force_update_title))
                            .setMessage(getString(R.string.force_update_message))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.force_update_positive_button)) { _, _ ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(getString(R.string.play_store_url))
                                    )
                                )
                                finish()
                            }
                    // The dialog is non-cancelable, so without this button the store link is its
                    // only way out.
                    if (forceUpdate.isDeferrable) {
                        forceUpdateDialog.setNegativeButton(getString(R.string.force_update_negative_button)) { dialog, _ ->
                            dialog.dismiss()
                            proceedToNextScreen(launchedData)
                        }
                    }
                    forceUpdateDialog.create().show()
                } else {
                    proceedToNextScreen(launchedData)
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Cancellation is rethrown just above, so a destroyed screen does not navigate;
                // any other failure lets the user continue.
                error.logNonNetworkError("Check Force Update")
                proceedToNextScreen(launchedData)
            }
        }
    }
}
