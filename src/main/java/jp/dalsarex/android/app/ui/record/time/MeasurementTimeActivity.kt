/*
 * Hosts the stopwatch and timer screens of a measurement, switches between them with bottom
 * navigation, and hands the measured duration back to the caller as an activity result. A
 * StopwatchViewModel drives the screen: its timer state hides the navigation and pins the matching
 * tab while a measurement is active, its finish event sets RESULT_OK with the duration and closes
 * the activity, and its complete event opens a time picker prefilled from the duration, whose
 * choice comes back through onTimeSet. A lifecycle observer shows a warning on every start while
 * the measurement notification channel is blocked.
 */
package jp.dalsarex.android.app.ui.record.time

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NotificationChannelType.MEASUREMENT_TIME
import jp.dalsarex.android.app.entity.room.StudyTimerState
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerFragment
import jp.dalsarex.android.app.ui.common.util.NotificationChannels
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.record.R
import jp.dalsarex.android.app.ui.record.databinding.RecordToolbarBinding

class MeasurementTimeActivity : DaggerAppCompatActivity(), TimePickerFragment.TimeSetListener {
    companion object Launcher {
        /**
         * Passing null is allowed; the extra is then stored as null and the screen opens without a
         * material.
         */
        fun createIntent(context: Context, materialCode: String?): Intent =
            Intent(context, MeasurementTimeActivity::class.java).apply {
                putExtra("materialCode", materialCode)
            }
    }

    @Inject
    lateinit var factory: ViewModelFactory<StopwatchViewModel>

    private val viewModel: StopwatchViewModel by viewModels { factory }
    /**
     * Nullable, so the activity also works when no material code was supplied.
     */
    private val materialCode: String? by ActivityOptionalExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handed to the view model before any of its LiveData is observed below.
        viewModel.materialCode = materialCode
        val binding = DataBindingUtil.setContentView<RecordToolbarBinding>(
            this,
            R.layout.activity_measurement_time
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_home_as_up)
        }

        // Keeps its own dialog reference so the warning created on ON_START can be dismissed on
        // ON_STOP; the check therefore runs again on each return to the foreground, such as coming
        // back from the settings screen.
        lifecycle.addObserver(object : LifecycleEventObserver {
            private var dialog: AlertDialog? = null
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Channel が存在しない or ブロックされていなければ Android 端末からも通知されるので、Notification が計測終了を検知できる
                        // 通知が無い場合は計測自体は継続できるが、計測終了を検知しにくいので Dialog を表示して使いづらいことを説明する
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            return
                        }
                        // When no channel is found, the warning is skipped as well.
                        val channel = NotificationChannels.findChannel(
                            this@MeasurementTimeActivity,
                            MEASUREMENT_TIME
                        ) ?: return
                        if (!NotificationChannels.isNotificationBlocked(channel)) {
                            return
                        }
                        // Not cancelable, so the user must either open the app's notification
                        // settings or leave the screen through the negative button.
                        dialog = MaterialAlertDialogBuilder(this@MeasurementTimeActivity)
                            .setTitle(R.string.notification_blocked_title)
                            .setMessage(R.string.notification_blocked_message)
                            .setPositiveButton(R.string.notification_blocked_settings) { _, _ ->
                                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                // With this extra, the settings screen opens the notification page
                                // of this app's package.
                                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                startActivity(intent)
                            }
                            .setNegativeButton(R.string.notification_blocked_cancel) { _, _ ->
                                finish()
                            }
                            .setCancelable(false)
                            .create()
                        dialog?.show()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        // Dismissing here stops the dialog from staying attached while the
                        // activity is stopped; clearing the reference lets the next ON_START build
                        // a fresh one.
                        dialog?.dismiss()
                        dialog = null
                    }
                    else -> {
                    }
                }
            }
        })

        // The cast throws if the container holds anything other than a NavHostFragment.
        val navHost = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The toolbar title follows the destination; destinations other than stopwatch and timer
        // get the default label.
        navHost.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.setTitle(
                when (destination.id) {
                    R.id.stopwatch -> R.string.measurement_stopwatch_label
                    R.id.timer -> R.string.measurement_timer_label
                    else -> R.string.measurement_default_label
                }
            )
        }
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost)

        // INVISIBLE rather than GONE keeps the navigation's space in the layout, and setting
        // selectedItemId navigates to the tab that matches the running mode, so the other tool
        // cannot be shown mid-measurement; states not listed leave the navigation as it is.
        viewModel.timerState.observe(this, Observer {
            when (it) {
                StudyTimerState.INIT -> binding.bottomNavigation.visibility = View.VISIBLE
                StudyTimerState.TIMER_RUN, StudyTimerState.TIMER_STOP -> {
                    binding.bottomNavigation.visibility = View.INVISIBLE
                    binding.bottomNavigation.selectedItemId = R.id.timer
                }
                StudyTimerState.TIMER_END -> {
                    binding.bottomNavigation.visibility = View.INVISIBLE
                    binding.bottomNavigation.selectedItemId = R.id.timer
                    // Shown each time TIMER_END is delivered, including redelivery of the latest
                    // value to a new observer; the button is the only way out and calls
                    // onFinishTimer.
                    MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.measurement_end_message)
                        .setPositiveButton(R.string.measurement_end_button) { _, _ ->
                            viewModel.onFinishTimer()
                        }
                        .setCancelable(false)
                        .show()
                }
                StudyTimerState.STOPWATCH_STOP, StudyTimerState.STOPWATCH_RUN -> {
                    binding.bottomNavigation.visibility = View.INVISIBLE
                    binding.bottomNavigation.selectedItemId = R.id.stopwatch
                }
                else -> {
                }
            }
        })

        viewModel.timerFinishEvent.observe(this, Observer {
            // A null from getValueOnce ends the handler without setting a result or finishing.
            val duration = it.getValueOnce() ?: return@Observer
            val data = Intent()
            // The duration goes back to the caller under this key together with RESULT_OK.
            data.putExtra("key_result_extra_duration_sec", duration)
            setResult(Activity.RESULT_OK, data)
            finish()
        })
        viewModel.timerCompleteEvent.observe(this, Observer {
            val duration = it.getValueOnce() ?: return@Observer
            // The duration is treated as seconds, with 3600 per hour and 60 per minute; for 5430
            // the picker gets 1 hour and 30 minutes, and leftover seconds are dropped.
            val hour = duration / (DateUtils.HOUR_IN_MILLIS / DateUtils.SECOND_IN_MILLIS)
            val minute = duration % (DateUtils.HOUR_IN_MILLIS / DateUtils.SECOND_IN_MILLIS) / (DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS)
            TimePickerFragment.newInstance(
                hour.toInt(),
                minute.toInt(),
                getString(R.string.study_duration)
            )
                .show(supportFragmentManager, "DurationPickerDialogFragment")
        })
    }

    /**
     * The picker's chosen hours and minutes go straight to the view model.
     */
    override fun onTimeSet(hourOfDay: Int, minute: Int) {
        viewModel.setMaterialCodeFor(hourOfDay, minute)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like back, so leaving through the toolbar takes the same path
            // as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
