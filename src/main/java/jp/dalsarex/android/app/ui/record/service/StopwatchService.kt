/*
 * Runs a foreground stopwatch that takes commands by broadcast and reports back to
 * MeasurementTimeActivity by broadcast. Command and fetch intents share one action, and the
 * receiver registered in onCreate dispatches them to start, stop, reset or finish. Time is kept as
 * startTime, an elapsedRealtime mark for the current run, plus elapsedTime, the sum of earlier
 * runs. While running, a Timer thread republishes the total every 500 ms. Every state change and
 * time update is broadcast, and the notification is re-posted under one id so each update replaces
 * it.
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
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.DaggerService
import java.util.Timer
import java.util.TimerTask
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
import jp.dalsarex.android.app.ui.record.model.FetchStopwatchData
import jp.dalsarex.android.app.ui.record.model.MeasurementData
import jp.dalsarex.android.app.ui.record.model.MeasurementEvent
import jp.dalsarex.android.app.ui.record.model.MeasurementState
import jp.dalsarex.android.app.ui.record.model.StopwatchCommand
import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity
import jp.dalsarex.android.app.util.format.TimeFormatter

/**
 * ストップウォッチサービス.
 */
@SuppressLint("NewApi")
class StopwatchService : DaggerService() {

    /**
     * Injected by DaggerService during super.onCreate, so it may only be read after that call;
     * contentIntent reads it.
     */
    @Inject
    lateinit var homeRouter: HomeRouter

    /** 計測状態 */
    private var state: MeasurementState = MeasurementState.INIT

    /** 計測開始時間 */
    private var startTime: Long = 0

    /** 計測済み時間 */
    private var elapsedTime: Long = 0

    /** ストップウォッチ更新用タイマ */
    private var timer: Timer? = null

    /**
     * Lazy so that homeRouter is first read after injection. Tapping the notification opens the
     * intent from the home router.
     */
    private val contentIntent: PendingIntent by lazy {
        PendingIntent.getActivity(applicationContext, NotificationRequestCode.STOPWATCH_SERVICE.getValue(), homeRouter.createIntent(this), 0)
    }

    private val iconBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.icon_notification_large)
    }

    /**
     * Built once and kept; updateNotification changes only its text and re-posts it, so everything
     * set here carries into every later update.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(this, getString(ResourceNameProvider.getNameRes(ResourceKey.MEASUREMENT_TIME))).apply {
            w(R.drawable.ic_statusbar_white_24dp)
            u(Int.MAX_VALUE)
            C(0)
            t(true)
            f(false)
            l(getString(R.string.notification_measure_stopwatch))
            z(getString(R.string.notification_measure_stopwatch))
            h(ContextCompat.getColor(applicationContext, R.color.material_base_color_primary))
            i(true)
            j(contentIntent)
            setLargeIcon(iconBitmap)
        }
    }

    /**
     * Read on the first time update only. When null, the notification shows the time without a
     * title.
     */
    private val bookshelfMaterial: BookshelfMaterial? by lazy {
        AccountSession.getBookshelfMaterial(applicationContext)
    }

    override fun onCreate() {
        // Must run first: it performs the injection that contentIntent, and so the notification
        // built below, depends on.
        super.onCreate()
        // Registered as not exported, so only broadcasts from this app reach commandReceiver.
        ContextCompat.registerReceiver(
            this,
            commandReceiver,
            IntentFilter(ACTION_STOPWATCH_NOTIFY),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val notificationId = NotificationIdProvider.getNotificationId(NotificationType.STOPWATCH)
        // The service goes foreground before any command arrives, so the first notification
        // carries no time text.
        startForeground(notificationId, notificationBuilder.b())
        // Tells the activity the service is up and can take commands.
        sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.STOPWATCH_START))
    }

    override fun onDestroy() {
        unregisterReceiver(commandReceiver)
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing or unmatched extra falls through every branch and is ignored.
            val command = intent?.getSerializableExtra(KEY_STOPWATCH_COMMAND)
            when {
                command === StopwatchCommand.START -> start()
                command === StopwatchCommand.STOP -> stop()
                command === StopwatchCommand.RESET -> reset()
                command === StopwatchCommand.FINISH -> finish()
            }
            // One intent may hold both extras; the command runs first, so the data sent back
            // already reflects it.
            if (intent?.getSerializableExtra(KEY_FETCH_STOPWATCH_DATA) is FetchStopwatchData) {
                sendStopwatchData()
            }
        }
    }

    /**
     * 計測状態を変更し、Activityに送信する。
     */
    private fun setState(newState: MeasurementState) {
        // Every state change is broadcast here, before the method that called it changes any
        // timing.
        state = newState
        // Activity へ計測状態を送信
        sendBroadcast(MeasurementTimeActivity.createMeasurementStateIntent(state))
    }

    /**
     * ストップウォッチを開始する。
     */
    private fun start() {
        setState(MeasurementState.RUN)

        // 計測開始時間をセットする
        startTime = SystemClock.elapsedRealtime()

        // 0.5秒間隔でストップウォッチの状態を更新する
        timer?.cancel()
        // The first tick comes 500 ms after start. Each tick adds the current run to earlier runs:
        // with elapsedTime 3000 and a run begun 1200 ms ago it shows 4200.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread. elapsedTime is not changed until stop, so the total
                // stays correct across pauses.
                val time = SystemClock.elapsedRealtime() - startTime + elapsedTime
                updateNotification(time)
            }
        }, 500, 500)
    }

    /**
     * ストップウォッチを停止し、その時点での経過時間を保存しておく
     */
    private fun stop() {
        setState(MeasurementState.STOP)

        timer?.cancel()

        // Folds the finished run into elapsedTime: startTime 10000, now 12500 and elapsedTime 3000
        // give 5500.
        val time = SystemClock.elapsedRealtime() - startTime
        elapsedTime += time

        updateNotification(elapsedTime)
    }

    /**
     * 計測時間をリセットする
     */
    private fun reset() {
        // Reset leaves the state at STOP, not INIT, and zeroes both counters so the next start
        // counts from 0.
        setState(MeasurementState.STOP)
        timer?.cancel()
        startTime = 0
        elapsedTime = 0
        updateNotification(0)
    }

    /**
     * 計測時間の記録を完了する
     */
    private fun finish() {
        // The state goes out before the service stops; the STOPWATCH_FINISH event is sent last,
        // and onDestroy later unregisters the receiver.
        setState(MeasurementState.FINISH)
        timer?.cancel()
        // サービスを終了する
        stopForeground(true)
        stopSelf()
        sendBroadcast(MeasurementTimeActivity.createMeasurementEventIntent(MeasurementEvent.STOPWATCH_FINISH))
    }

    /**
     * Sends the time to the activity, then puts it in the notification text as "time:title", or
     * the time alone when there is no bookshelf material.
     */
    private fun updateNotification(time: Long) {
        // Activity へ経過時間を送信
        sendBroadcast(MeasurementTimeActivity.createMeasurementDataIntent(MeasurementData.StopwatchData(time)))
        bookshelfMaterial?.also {
            // 通知へ経過時間を表示する
            notificationBuilder.k(
                String.format(
                    "%s:%s",
                    TimeFormatter.formatTime(time),
                    it.title
                )
            )
        } ?: run {
            notificationBuilder.k(TimeFormatter.formatTime(time))
        }
        // Calling startForeground again with the same id replaces the posted notification with the
        // updated one.
        startForeground(NotificationIdProvider.getNotificationId(NotificationType.STOPWATCH), notificationBuilder.b())
    }

    /**
     * 計測時間をActivityへ送信
     */
    private fun sendStopwatchData() {
        // Sends elapsedTime, which holds only finished runs; while running, the next tick supplies
        // the full total.
        sendBroadcast(MeasurementTimeActivity.createMeasurementDataIntent(MeasurementData.StopwatchData(elapsedTime)))
        sendBroadcast(MeasurementTimeActivity.createMeasurementStateIntent(state))
    }

    companion object {

        private const val KEY_STOPWATCH_COMMAND = "key_stopwatch_command"
        private const val KEY_FETCH_STOPWATCH_DATA = "key_fetch_stopwatch_data"

        /**
         * Both factories below use this action, and it must match the IntentFilter in onCreate.
         */
        private const val ACTION_STOPWATCH_NOTIFY = "action_stopwatch_notify"

        /**
         * The command travels as a serializable extra and is read back in commandReceiver.
         */
        fun createCommandIntent(stopwatchCommand: StopwatchCommand) = Intent(ACTION_STOPWATCH_NOTIFY).apply {
            putExtra(KEY_STOPWATCH_COMMAND, stopwatchCommand)
        }

        /**
         * Asks only for a reply of current data and state, with no command.
         */
        fun createFetchDataIntent() = Intent(ACTION_STOPWATCH_NOTIFY).apply {
            putExtra(KEY_FETCH_STOPWATCH_DATA, FetchStopwatchData)
        }
    }
}
