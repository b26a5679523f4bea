/*
 * A screen for editing the profile's free-text goal, built like the biography screen. A data-bound
 * layout gets the view model, and the toolbar gets an up arrow that acts as back. A failure in
 * loadState shows the shared network error dialog. For saveState, SUCCESS shows a snackbar whose
 * OK action finishes the activity, and any other non-loading state shows an alert with the
 * server's text or the network error text.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.DataBindingIds
import jp.dalsarex.android.app.ui.settings.ResourceIds
import jp.dalsarex.android.app.ui.settings.binding.ActivitySettingProfileFreeGoalBinding
import javax.inject.Inject

internal class SettingProfileFreeGoalActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * The intent carries no extras, so the screen gets nothing from its caller.
         */
        fun createIntent(context: Context) =
            Intent(context, SettingProfileFreeGoalActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory<SettingProfileFreeGoalViewModel>

    /**
     * The viewModels delegate creates the view model on first access using the factory injected
     * during onCreate.
     */
    private val viewModel: SettingProfileFreeGoalViewModel by viewModels { factory }
    /**
     * Assigned in onCreate before the observers are registered; showResultMessage depends on this
     * when it reads binding.root.
     */
    private lateinit var binding: ActivitySettingProfileFreeGoalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySettingProfileFreeGoalBinding>(this, DataBindingIds.activity_setting_profile_free_goal)
            .apply {
                // Setting the lifecycle owner lets LiveData in the layout's binding expressions
                // keep the views current.
                lifecycleOwner = this@SettingProfileFreeGoalActivity
                viewModel = this@SettingProfileFreeGoalActivity.viewModel
            }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(ResourceIds.title_profile_free_goal)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Observers are tied to this activity's lifecycle, so events arrive only while it is
        // started.
        viewModel.loadState.observe(this) { event -> handleUpdateState(event) }
        viewModel.saveState.observe(this) { event -> showResultMessage(event) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null from getValueOnce ends the handler. LOADING and SUCCESS are ignored, and anything
     * else opens the network error dialog.
     */
    private fun handleUpdateState(event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        if (status != NetworkState.LOADING && status != NetworkState.SUCCESS) {
            showNetworkErrorDialog()
        }
    }

    private fun showResultMessage(event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        // The success snackbar stays for LENGTH_LONG, and pressing OK closes the screen.
        if (status == NetworkState.SUCCESS) {
            Snackbar.make(binding.root, ResourceIds.message_profile_free_goal_updated, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) { finish() }
                .show()
        } else if (status != NetworkState.LOADING) {
            // The server's text is shown when the throwable maps to an error response that has one.
            // Other failures show the network error text; OK keeps the screen open for another try.
            val text = status.throwable?.toErrorResponse()?.errorMessage
            // isNullOrEmpty covers three cases: no throwable, no mapped error response, and an
            // empty errorMessage. Each of these takes the else branch.
            if (!text.isNullOrEmpty()) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } else {
                MaterialAlertDialogBuilder(this)
                    .setMessage(CommonR.string.error_network)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
                    .show()
            }
        }
    }
}
