/*
 * Shows the notification settings screen and binds it to SettingNotificationViewModel. Loaded
 * settings go into the layout binding, and the save button reads them back from the binding. A
 * load error opens the network error dialog, and each save result shows a snackbar. Events arrive
 * wrapped in Lazy, and an observer does nothing when getValueOnce gives null.
 */
package jp.dalsarex.android.app.ui.settings.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.NotificationSettingBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class SettingNotificationActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingNotificationActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory<SettingNotificationViewModel>

    /**
     * The view model is created on first access, which happens in onCreate after super.onCreate,
     * where DaggerAppCompatActivity injects the factory.
     */
    private val viewModel: SettingNotificationViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: NotificationSettingBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_setting_notification)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.setting_notification)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The binding holds the displayed settings, and the save button later reads them back from
        // it.
        viewModel.settingLiveData.observe(this) { setting ->
            binding.settings = setting
        }
        viewModel.errorLiveData.observe(this) { event ->
            event.getValueOnce() ?: return@observe
            showNetworkErrorDialog()
        }
        viewModel.saveResultLiveData.observe(this) { event ->
            val result = event.getValueOnce() ?: return@observe
            // A success offers an OK action that closes the screen. A failure picks its message by
            // type: an IOException or TimeoutException shows the network error, and anything else
            // shows the unknown error.
            val snackbar = result
                .fold(
                    onSuccess = {
                        Snackbar.make(binding.root, R.string.save_completed, Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) {
                                finish()
                            }
                    },
                    onFailure = { error ->
                        val messageId = when (error) {
                            is IOException, is TimeoutException -> R.string.error_network
                            else -> R.string.error_unknown
                        }
                        Snackbar.make(binding.root, messageId, Snackbar.LENGTH_LONG)
                    }
                )
            snackbar.show()
        }

        binding.saveButton.setOnClickListener {
            // The binding is null until the first load arrives, and it stays null if that load
            // failed, so a tap before then saves nothing.
            val setting = binding.settings ?: return@setOnClickListener
            viewModel.save(setting)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back, and returning false for other items lets the
        // default menu handling go on.
        return if (item.itemId == android.R.id.home) {
            onBackPressed(); true
        } else {
            false
        }
    }
}
