/*
 * Runs a foreground countdown timer that takes TimerEvent broadcasts and reports totalTime,
 * remainingTime and state to MeasurementTimeActivity. A CountDownTimer ticking every 500 ms
 * updates remainingTime and the notification. Pausing cancels the countdown but keeps
 * remainingTime, so a later Start resumes from there and ignores its new time. When the countdown
 * runs out, the device vibrates and the state becomes FINISH, but the service keeps running until
 * a Finish event stops it. A fetch intent lets a returning activity recover the data, the state
 * and the end event.
 */
package jp.dalsarex.android.app.ui.record.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.DaggerService
import javax.inject.Inject
import jp.dalsarex.android.app.core.notification.provider.NotificationIdProvider
import jp.dalsarex.android.app.core.notification.provider.ResourceNameProvider
import jp.dalsarex.android.app.core.notification.request.NotificationRequestCode
import jp.dalsarex.android.app.core.router.HomeRouter
import jp.dalsarex.android.app.entity.NotificationType
import jp.dalsarex.android.app.entity.ResourceKey
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.store.AccountSession
import jp.dalsarex.android.app.ui.record.R
import jp.dalsarex.android.app.ui.record.model.FetchTimerData
import jp.dalsarex.android.app.ui.record.model.MeasurementData
import jp.dalsarex.android.app.ui.record.model.MeasurementEvent
import jp.dalsarex.android.app.ui.record.model.MeasurementState
import jp.dalsarex.android.app.ui.record.model.TimerEvent
import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity
import jp.dalsarex.android.app.util.format.TimeFormatter

/**
 * タイマーサービス.
 */
@SuppressLint("NewApi")
class TimerService : DaggerService() {

    /** 計測状態 */
    private var state: MeasurementState = MeasurementState.INIT

    /** タイマーの全設定時間 */
    private var totalTime: Long = 0

    /** 残り時間 */
    private var remainingTime: Long = 0

    /** タイマーカウント用 */
    private var countDownTimer: TimerCountDown? = null

    /**
     * Injected during super.onCreate, so contentIntent must not be read before that call.
     */
    @Inject
    lateinit var homeRouter: HomeRouter

    /**
     * Lazy so that homeRouter is read after injection. The notification tap opens the home
     * router's intent.
     */
    private val contentIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            applicationContext,
            NotificationRequestCode.TIMER_SERVICE.getValue(),
            homeRouter.createIntent(this),
            0
        )
    }

    private val iconBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.icon_notification_large)
    }

    /**
     * Built once; each update changes its text and re-posts it, so these settings persist.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(this, getString(ResourceNameProvider.getNameRes(ResourceKey.MEASUREMENT_TIME))).apply {
            w(R.drawable.ic_statusbar_white_24dp)
            u(Int.MAX_VALUE)
            C(0)
            t(true)
            f(false)
            l(getString(R.string.notification_measure_timer))
            z(getString(R.string.notification_measure_timer))
            h(ContextCompat.getColor(applicationContext, R.color.material_base_color_primary))
            i(true)
            j(contentIntent)
            setLargeIcon(iconBitmap)
        }
    }

    /**
     * Read once, on the first notification update; when null, only the remaining time is shown.
     */
    private val bookshelfMaterial: BookshelfMaterial? by lazy {
        AccountSession.getBookshelfMaterial(applicationContext)
    }

    override fun onCreate() {
        // Comes first because it performs the injection that the notification built below depends
        // on.
        super.onCreate()
        // Registered as not exported, so only broadcasts from this app reach commandReceiver.
        ContextCompat.registerReceiver(
            this,
            commandReceiver,
            IntentFilter(ACTION_TIMER_NOTIFY),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val notificationId = NotificationIdProvider.getNotificationId(NotificationType.STOPWATCH)
        // Goes foreground right away, before any TimerEvent arrives.
        startForeground(notificationId, notificationBuilder.b())
        // Tells the activity the service is up and can take events.
        sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.TIMER_START))
    }

    override fun onDestroy() {
        unregisterReceiver(commandReceiver)
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Events are told apart by type, so Start brings its duration; any other value is
            // ignored.
            val command = intent?.getSerializableExtra(KEY_TIMER_EVENT)
            when (command) {
                is TimerEvent.Start -> start(command.time)

                is TimerEvent.Pause -> pause()

                is TimerEvent.Finish -> finish()
            }
            // A fetch request may share an intent with an event; the event runs first.
            if (intent?.getSerializableExtra(KEY_FETCH_TIMER_DATA) is FetchTimerData) {
                sendTimerData()
            }
        }
    }

    /**
     * 計測状態を変更し、Activityに送信する。
     */
    private fun setState(newState: MeasurementState) {
        state = newState
        // Activity へ計測状態を送信
        sendBroadcast(MeasurementTimeActivity.createMeasurementStateIntent(state))
    }

    /**
     * タイマーを開始する。
     */
    private fun start(time: Long) {
        // The RUN state is broadcast before the countdown is built.
        setState(MeasurementState.RUN)

        // A zero remainingTime means a fresh countdown, either the first one or one after
        // completion. Otherwise this resumes: after start(60000) and a pause at 20000 left,
        // start(5000) resumes from 20000 and totalTime stays 60000.
        if (remainingTime == 0L) {
            // totalTimeは一度だけ設定すれば良い
            totalTime = time
            remainingTime = time
        }

        // Cancels any running countdown so that only one ever updates remainingTime.
        countDownTimer?.cancel()
        // Built and started from the receiver on the main thread, so its tick and finish callbacks
        // also run there.
        countDownTimer = TimerCountDown(
            millisInFuture = remainingTime,
            onTickCallback = {
                remainingTime = it
                updateNotification()
            },
            onFinishCallback = {
                remainingTime = 0
                updateNotification()
                // バイブ
                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Repeat index -1 plays the pattern once: the six values alternate
                            // wait and vibrate, giving three one-second pulses over six seconds.
                            vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1))
                        } else {
                            @Suppress("DEPRECATION")
                            vibrate(VIBRATION_PATTERN, -1)
                        }
                    }

                notificationBuilder.f(true)
                val notificationId = NotificationIdProvider.getNotificationId(NotificationType.STOPWATCH)
                startForeground(notificationId, notificationBuilder.b())
                setState(MeasurementState.FINISH)
                sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.TIMER_END))
            }
        ).apply { start() }
    }

    /**
     * タイマーを停止し、その時点での残り時間を保存しておく
     */
    private fun pause() {
        // remainingTime keeps the value from the last tick, and that is what a later start resumes
        // from.
        setState(MeasurementState.STOP)
        countDownTimer?.cancel()
    }

    /**
     * Unlike a countdown running out, this stops the service; the TIMER_FINISH event is sent last.
     */
    private fun finish() {
        setState(MeasurementState.FINISH)
        countDownTimer?.cancel()
        // サービスを終了する
        stopForeground(true)
        stopSelf()
        sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.TIMER_FINISH))
    }

    /**
     * タイマーの情報をActivityへ送信
     */
    private fun sendTimerData() {
        // Sends the state along with the data; a finished countdown also resends TIMER_END so an
        // activity that missed it can show the end.
        sendBroadcast(MeasurementTimeActivity.createMeasurementDataIntent(MeasurementData.TimerData(totalTime, remainingTime)))
        sendBroadcast(MeasurementTimeActivity.createMeasurementStateIntent(state))
        if (state == MeasurementState.FINISH) {
            sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.TIMER_END))
        }
    }

    /**
     * 常駐通知のテキストを更新する
     */
    private fun updateNotification() {
        // Activity へ残り時間を送信
        sendBroadcast(MeasurementTimeActivity.createMeasurementDataIntent(MeasurementData.TimerData(totalTime, remainingTime)))
        // The notification text is "time:title", or the time alone when there is no bookshelf
        // material.
        bookshelfMaterial?.also {
            // 通知へ残り時間を表示する
            notificationBuilder.k(
                String.format(
                    "%s:%s",
                    TimeFormatter.formatTime(remainingTime),
                    it.title
                )
            )
        } ?: run {
            notificationBuilder.k(TimeFormatter.formatTime(remainingTime))
        }
        // Re-posting under the same id replaces the notification with the new text.
        startForeground(NotificationIdProvider.getNotificationId(NotificationType.STOPWATCH), notificationBuilder.b())
    }

    /**
     * Adapts CountDownTimer to two lambdas so the callbacks can change the service's fields. The
     * 500 ms interval matches the stopwatch refresh.
     */
    private class TimerCountDown(
        millisInFuture: Long,
        countDownInterval: Long = 500,
        private val onTickCallback: (millisUntilFinished: Long) -> Unit,
        private val onFinishCallback: () -> Unit
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            onFinishCallback()
        }

        override fun onTick(millisUntilFinished: Long) {
            onTickCallback(millisUntilFinished)
        }
    }

    /**
     * Keys and action are private, so other code builds intents only through the factories below.
     */
    companion object {

        private const val KEY_TIMER_EVENT = "key_timer_event"
        private const val KEY_FETCH_TIMER_DATA = "key_fetch_timer_data"

        private const val ACTION_TIMER_NOTIFY = "action_timer_notify"

        /** device vibration pattern */
        private val VIBRATION_PATTERN = longArrayOf(1000, 1000, 1000, 1000, 1000, 1000)

        /**
         * The TimerEvent travels as a serializable extra and is matched by type in
         * commandReceiver.
         */
        fun createEventIntent(timerEvent: TimerEvent) = Intent(ACTION_TIMER_NOTIFY).apply {
            putExtra(KEY_TIMER_EVENT, timerEvent)
        }

        /**
         * Asks only for current data and state, with no event.
         */
        fun createFetchDataIntent() = Intent(ACTION_TIMER_NOTIFY).apply {
            putExtra(KEY_FETCH_TIMER_DATA, FetchTimerData)
        }
    }
}
