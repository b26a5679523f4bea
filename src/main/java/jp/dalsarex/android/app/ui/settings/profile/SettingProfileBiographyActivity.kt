/*
 * A screen for editing the profile biography. It inflates a data-bound layout, hands the layout
 * its view model, and sets up the toolbar with an up arrow. It then reacts to two LiveData streams
 * from the view model. A failure in loadState shows the shared network error dialog. For
 * saveState, a success shows a snackbar whose OK action closes the screen, and any other
 * non-loading state opens an alert with the server's message or a network error text.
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
import jp.dalsarex.android.app.ui.settings.binding.ProfileProgressBinding
import javax.inject.Inject

internal class SettingProfileBiographyActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * No extras are put on the intent, so callers pass nothing to this screen.
         */
        fun createIntent(context: Context) =
            Intent(context, SettingProfileBiographyActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory<SettingProfileBiographyViewModel>

    /**
     * The factory is only filled by Dagger injection during onCreate, so viewModel must not be
     * read before that.
     */
    private val viewModel: SettingProfileBiographyViewModel by viewModels { factory }
    /**
     * Set in onCreate before any observer is registered, so showResultMessage can safely use
     * binding.root.
     */
    private lateinit var binding: ProfileProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views while the activity is active.
        binding = DataBindingUtil.setContentView<ProfileProgressBinding>(this, DataBindingIds.activity_setting_profile_biography)
            .apply {
                lifecycleOwner = this@SettingProfileBiographyActivity
                viewModel = this@SettingProfileBiographyActivity.viewModel
            }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(ResourceIds.title_profile_biography)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Both observers use this activity as owner, so events are delivered only while it is
        // started and stop when it is destroyed.
        viewModel.loadState.observe(this) { handleUpdateState(it) }
        viewModel.saveState.observe(this) { event -> showResultMessage(event) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like the back button instead of navigating to a parent screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * LOADING and SUCCESS show nothing here; every other state opens the common network error
     * dialog. A null from getValueOnce means the handler does nothing.
     */
    private fun handleUpdateState(event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        if (status != NetworkState.LOADING && status != NetworkState.SUCCESS) {
            showNetworkErrorDialog()
        }
    }

    private fun showResultMessage(event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        if (status == NetworkState.SUCCESS) {
            Snackbar.make(binding.root, ResourceIds.message_profile_biography_updated, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) { finish() }
                .show()
        } else if (status != NetworkState.LOADING) {
            // A failure without a throwable, or one that does not map to an error response, leaves
            // errorResponse null.
            val errorResponse = status.throwable?.toErrorResponse()
            val text = errorResponse?.errorMessage
            val dialog = MaterialAlertDialogBuilder(this)
            // For example, an error response whose errorMessage is empty falls back to the common
            // network error text, the same as having no response at all.
            if (errorResponse == null || text.isNullOrEmpty()) {
                dialog.setMessage(CommonR.string.error_network)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
            } else {
                dialog.setMessage(text)
                    .setPositiveButton(android.R.string.ok, null)
            }
            dialog.show()
        }
    }
}
