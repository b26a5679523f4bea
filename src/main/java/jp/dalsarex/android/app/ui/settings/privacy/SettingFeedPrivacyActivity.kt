/*
 * Shows the feed privacy setting screen by binding its layout to SettingFeedPrivacyViewModel and
 * turning the view model's LiveData events into a dialog or snackbar. The Dagger base class
 * injects the factory and analytics during onCreate, and the view model is first touched after
 * super.onCreate. Title and subtitle taps only change the selected visibility; neither one saves
 * anything. A successful save shows a snackbar whose OK action finishes the activity.
 */
package jp.dalsarex.android.app.ui.settings.privacy

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.PrivacySettingsBinding
import jp.dalsarex.android.app.ui.common.R as CommonR

class SettingFeedPrivacyActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingFeedPrivacyViewModel>
    /**
     * The viewModels delegate creates the view model on first access, so the injected factory must
     * already be set by then.
     */
    private val viewModel: SettingFeedPrivacyViewModel by viewModels { viewModelFactory }

    private lateinit var binding: PrivacySettingsBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    companion object IntentBuilder {
        /**
         * This is an explicit intent with no extras, because the view model loads the current
         * setting itself.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingFeedPrivacyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_feed_privacy)

        setSupportActionBar(binding.toolbar)

        // The up arrow enabled here is handled by onOptionsItemSelected as a back press.
        supportActionBar?.apply {
            setTitle(R.string.setting_feed_privacy_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Without a lifecycle owner, the LiveData expressions in the layout would never update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // A subtitle tap selects FOLLOWER and a title tap selects CLOSED; both only move the
        // selection.
        binding.subtitleView.setOnClickListener { onFollowerClicked(it) }
        binding.titleView.setOnClickListener { onCloseClicked(it) }

        // Both observers are tied to this activity's lifecycle and read their payload through
        // getValueOnce.
        viewModel.errorLiveData.observe(this, { showErrorDialog(it) })
        viewModel.saveResultLiveData.observe(this, { showSaveResult(it) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logging in onResume records a screen view each time the screen returns to the
        // foreground, not just on creation.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_setting_feed_privacy)) }
    }

    private fun onFollowerClicked(view: View) {
        viewModel.selectVisibility(Visibility.FOLLOWER)
    }

    private fun onCloseClicked(view: View) {
        viewModel.selectVisibility(Visibility.CLOSED)
    }

    private fun showErrorDialog(event: Lazy<Throwable>) {
        // A null value means there is nothing to report; the throwable itself is not shown, only a
        // generic message.
        event.getValueOnce() ?: return

        MaterialAlertDialogBuilder(this)
            .setMessage(CommonR.string.dialog_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    private fun showSaveResult(event: Lazy<Boolean>) {
        // Only a true result shows the snackbar; null or false is ignored.
        if (event.getValueOnce() != true) return

        Snackbar.make(binding.root, R.string.setting_feed_privacy_saved, Snackbar.LENGTH_LONG)
            .apply {
                // The OK action closes the screen; if the snackbar just times out, the screen
                // stays open.
                setAction(android.R.string.ok) { finish() }
            }
            .show()
    }
}
