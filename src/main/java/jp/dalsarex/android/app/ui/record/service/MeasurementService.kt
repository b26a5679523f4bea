/*
 * Runs a foreground service that mirrors the current measurement in an ongoing notification and
 * vibrates when a timer ends. onCreate injects dependencies, posts the notification at once, then
 * keeps the latest material from one flow in a field while combining the measurement and
 * elapsed-time flows to decide what to show. Every update rebuilds the one shared builder and
 * reposts it through startForeground under the same id, so the notification is replaced rather
 * than duplicated. updateNotification reads the material field to append its title to the time
 * text.
 */
package jp.dalsarex.android.app.ui.record.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NotificationChannelType.MEASUREMENT_TIME
import jp.dalsarex.android.app.entity.NotificationType.MEASUREMENT
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.StudyTimerState
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.extensions.channelIdResId
import jp.dalsarex.android.app.ui.common.extensions.resolveNotificationTypeCode
import jp.dalsarex.android.app.ui.common.profile.NotificationType.MEASUREMENT_SERVICE
import jp.dalsarex.android.app.ui.record.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MeasurementService : LifecycleService() {
    companion object Launcher {
        /**
         * Waveform timings in milliseconds that alternate off and on, starting with an off delay;
         * they are passed with repeat index -1, so the pattern plays once.
         */
        private val vibrationPattern =
            longArrayOf(1000, 1000, 1000, 1000, 1000, 1000)

        fun createIntent(context: Context): Intent {
            return Intent(context, MeasurementService::class.java)
        }
    }

    @Inject
    lateinit var repository: MeasurementRepository

    @Inject
    lateinit var settings: PreferencesRepository

    @Inject
    lateinit var timerStore: BookshelfRepository

    @Inject
    lateinit var homeRouter: AccountNavigator

    /**
     * Lazy because the injected navigator is only usable after onCreate has run injection; the
     * fixed request code and FLAG_UPDATE_CURRENT make repeated builds reuse the same
     * PendingIntent.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            this,
            MEASUREMENT_SERVICE.code,
            homeRouter.createMenuIntent(this),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * One builder is shared by every update, so a setting changed later, such as auto-cancel on
     * timer end, carries over into all later builds.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(this, getString(MEASUREMENT_TIME.channelIdResId())).apply {
            setSmallIcon(R.drawable.ic_notification)
            setPriority(Int.MAX_VALUE)
            setWhen(0)
            setOngoing(true)
            setAutoCancel(false)
            setColor(ContextCompat.getColor(this@MeasurementService, R.color.notification_color))
            setColorized(true)
            setContentIntent(pendingIntent)
            setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_notification_large))
        }
    }

    /**
     * Latest material from the repository; it stays null until the first emission, and while null
     * the notification shows only the elapsed time.
     */
    private var material: BookshelfMaterial? = null

    override fun onCreate() {
        // Injection must come first because the first notification build below touches the lazy
        // pendingIntent, which reads the injected navigator.
        AndroidInjection.inject(this)
        super.onCreate()

        // Show the foreground notification as soon as the service is created.
        startForeground(MEASUREMENT.resolveNotificationTypeCode(), notificationBuilder.build())

        // Observed with the service as lifecycle owner, so updates to the field stop when the
        // service is destroyed.
        repository.materialFlow
            .asLiveData()
            .observe(this, Observer { material = it })

        lifecycleScope.launch {
            // combine re-runs this block whenever either flow emits, pairing the newest state with
            // the newest duration; collect() has no action because all the work happens inside the
            // block, and any state not listed removes the notification through
            // stopForeground(true).
            repository.measurementFlow.combine(repository.elapsedTime) { measurement, duration ->
                when (measurement.state) {
                    StudyTimerState.TIMER_RUN, StudyTimerState.TIMER_STOP -> notifyToTimer(duration)
                    StudyTimerState.TIMER_END -> {
                        notifyToTimer(duration)

                        // The waveform overload exists only from API 26; older versions fall back
                        // to the deprecated pattern overload with the same timings.
                        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val effect: VibrationEffect =
                                VibrationEffect.createWaveform(vibrationPattern, -1)
                            vibrator.vibrate(effect)
                        } else {
                            vibrator.vibrate(vibrationPattern, -1)
                        }
                        // Lets the user dismiss the finished-timer notification by tapping it;
                        // reposting on the next line applies the change.
                        notificationBuilder.setAutoCancel(true)
                        startForeground(MEASUREMENT.resolveNotificationTypeCode(), notificationBuilder.build())
                    }
                    StudyTimerState.STOPWATCH_RUN, StudyTimerState.STOPWATCH_STOP -> notifyToStopwatch(duration)
                    else -> stopForeground(true)
                }
            }.collect()
        }
    }

    private fun notifyToTimer(duration: Long) {
        updateNotification(duration, R.string.measurement_notification_timer_title)
    }

    private fun notifyToStopwatch(duration: Long) {
        updateNotification(duration, R.string.measurement_notification_stopwatch_title)
    }

    /**
     * Title and ticker share one string resource, and the content text is the formatted duration,
     * or "<duration>:<material title>" once a material is known.
     */
    private fun updateNotification(duration: Long, titleResId: Int) = with(notificationBuilder) {
        setContentTitle(getString(titleResId))
        setTicker(getString(titleResId))
        val bookName = material
        setContentText(
            if (bookName != null) {
                String.format(
                    "%s:%s",
                    TimeFormatter.formatDuration(duration),
                    bookName.materialTitle
                )
            } else {
                TimeFormatter.formatDuration(duration)
            }
        )
        startForeground(MEASUREMENT.resolveNotificationTypeCode(), build())
    }
}
