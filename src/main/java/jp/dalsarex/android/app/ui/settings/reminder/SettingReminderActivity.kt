/*
 * Shows the reminder settings screen, with its layout data-bound to ReminderViewModel. Tapping the
 * time container opens a TimePickerFragment, and the chosen time comes back through onTimeSet into
 * the view model. Tapping the action button persists the settings through the view model, then
 * schedules or cancels the alarm according to notificationEnable. Success is reported with a
 * Snackbar and any failure with a dialog.
 */
package jp.dalsarex.android.app.ui.settings.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerFragment
import jp.dalsarex.android.app.ui.common.util.AlarmScheduler
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ReminderSettingsBinding

class SettingReminderActivity : DaggerAppCompatActivity(), TimePickerFragment.TimeSetListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ReminderViewModel>
    /**
     * The factory lambda runs on first access, which is in onCreate after super.onCreate has set
     * the injected factory.
     */
    private val viewModel by viewModels<ReminderViewModel> { viewModelFactory }

    /**
     * The view model receives the picker's result here. Setting hour and then minute updates
     * displayTime twice, and the first update pairs the new hour with the old minute.
     */
    override fun onTimeSet(hour: Int, minute: Int) {
        viewModel.reminderHour.value = hour
        viewModel.reminderMinute.value = minute
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ReminderSettingsBinding>(this, R.layout.activity_setting_reminder)
        // Without a lifecycle owner, the bound LiveData values would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.setting_reminder_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.actionButton.setOnClickListener {
            onSaveClicked(binding, it)
        }
        binding.container.setOnClickListener { onReminderTimeClicked(it) }
    }

    private fun onSaveClicked(
        binding: ReminderSettingsBinding,
        @Suppress("UNUSED_PARAMETER") v: View
    ) {
        // The coroutine is tied to this activity's lifecycle, so it does not outlive the screen.
        lifecycleScope.launchWhenCreated {
            // Saves the settings, then schedules or cancels the local reminder
            val result = runCatching {
                viewModel.save()
                // The alarm is built from the in-memory hour and minute, which save() has just
                // written to the repository.
                if (viewModel.notificationEnable.value!!) {
                    AlarmScheduler.reschedule(
                        this@SettingReminderActivity,
                        viewModel.reminderHour.value!!,
                        viewModel.reminderMinute.value!!
                    )
                } else {
                    AlarmScheduler.cancelAll(this@SettingReminderActivity)
                }
            }
            if (result.isSuccess) {
                // The screen closes only if the user taps OK on the Snackbar; otherwise it stays
                // open for further edits.
                Snackbar.make(binding.root, R.string.setting_reminder_saved, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { finish() }
                    .show()
            } else {
                // The dialog only dismisses itself, and the edited values stay in place so the
                // user can retry.
                MaterialAlertDialogBuilder(this@SettingReminderActivity)
                    .setMessage(CommonR.string.error_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    private fun onReminderTimeClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // The picker opens at the time currently held in the view model.
        val hour = viewModel.reminderHour.value!!
        val minute = viewModel.reminderMinute.value!!
        TimePickerFragment.newInstance(hour, minute)
            .show(supportFragmentManager, DURATION_PICKER_TAG)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingReminderActivity::class.java)
        }

        /**
         * Tag under which the time picker is added to the fragment manager.
         */
        private const val DURATION_PICKER_TAG = "DurationPickerDialogFragment"
    }
}
