/*
 * Receives Firebase Cloud Messaging payloads and turns them into status-bar notifications, using
 * dependencies that Dagger injects in onCreate. In onMessageReceived, a CONFIG_STATE key is
 * treated as a silent signal that only marks remote config stale. Any other payload must pass the
 * Repro should-handle and duplicate checks. It is then marked received, shown, and followed by a
 * queued FetchNotification work command. showNotification builds the tap intent, picks a heads-up
 * or silent channel from the stored sound preference, and posts the notification under an id
 * derived from its type, while new tokens are handed to the work queue for registration.
 */
package jp.dalsarex.android.app.fcm

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.repro.android.Repro
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.NotificationType
import jp.dalsarex.android.app.entity.NotificationChannelType
import jp.dalsarex.android.app.enums.PendingIntentRequestCode
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.extensions.channelIdResId
import jp.dalsarex.android.app.ui.common.extensions.resolveNotificationTypeCode
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand

class DalsarexMessagingService : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workManagerRequest: WorkCommandEnqueuer

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before the service
        // handles any message or token; reading them uninjected would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Only the key's presence is checked and its value is never read; such a message shows
        // nothing and enqueues no work.
        if (data.containsKey("CONFIG_STATE")) {
            preferencesRepository.setRemoteConfigStale(true)
            return
        }

        if (!Repro.applicationShouldHandlePushNotification(this, data)) {
            return
        }
        // A payload that Repro has already recorded stops here, and because it is marked right
        // after this check, a second delivery of the same payload is dropped.
        if (Repro.isAlreadyReceivedPushNotification(this, data)) {
            return
        }
        Repro.markPushNotificationReceived(this, data)
        showNotification(data)

        // Reached only by payloads that passed every check above and were posted, so config
        // signals and duplicates never trigger a fetch.
        workManagerRequest.enqueue(WorkManagerCommand.FetchNotification)
    }

    @SuppressLint("NewApi")
    private fun showNotification(data: Map<String, String>) {
        // Missing keys become empty strings through orEmpty, so fromCode and createIntent always
        // receive non-null values.
        val type = NotificationType.fromCode(data["type"].orEmpty())
        val screenName = data["screen"].orEmpty()
        val reproPlayloadDataStr = data["repro"].orEmpty()
        val intent = PushNotificationHandlingActivity.createIntent(
            this,
            type,
            screenName,
            reproPlayloadDataStr
        )
        // The request code is the base code plus the type's code, so each type gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest extras for that type; with a
        // base of 100 and a type code of 3, the request code would be 103.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                PendingIntentRequestCode.GCM_INTENT_SERVICE.code + type.resolveNotificationTypeCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val priority: Int
        val isPlaySound = preferencesRepository.notificationSound
        val channelId: String
        // The sound preference sets both channel and priority: true gives HEAD_UP with
        // PRIORITY_HIGH and false gives HEAD_UP_SILENT with PRIORITY_LOW. On Android 8 and later
        // the channel governs alerting, while the priority applies on older versions.
        if (isPlaySound) {
            channelId = getString(NotificationChannelType.HEAD_UP.channelIdResId())
            priority = NotificationCompat.PRIORITY_HIGH
        } else {
            channelId = getString(NotificationChannelType.HEAD_UP_SILENT.channelIdResId())
            priority = NotificationCompat.PRIORITY_LOW
        }
        val content = data["message"].orEmpty()
        val builder = NotificationCompat.Builder(this, channelId)
            .apply {
                setPriority(priority)
                if (isPlaySound) {
                    setDefaults(NotificationCompat.DEFAULT_SOUND)
                } else {
                    setSound(null)
                }
                setSmallIcon(R.drawable.ic_statusbar_white_24dp)
                setContentTitle(getString(R.string.app_name))
                setContentText(content)
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(content)
                )
                setWhen(System.currentTimeMillis())
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }

        // The large icon is optional: a null bitmap or any exception only skips setLargeIcon. The
        // exception is reported to Crashlytics and the notification is still posted.
        try {
            val resources = this.resources
            val largeIconBitmap = BitmapFactory
                .decodeResource(resources, R.drawable.icon_notification_large)
            if (largeIconBitmap != null) {
                builder.setLargeIcon(largeIconBitmap)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val notification = builder.build()
        // The type code doubles as the notification id, so a new message of the same type replaces
        // the one already shown instead of stacking beside it.
        NotificationManagerCompat.from(this)
            .notify(
                type.resolveNotificationTypeCode(),
                notification
            )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Registering the token is queued as work rather than done inside this callback.
        workManagerRequest.enqueue(
            WorkManagerCommand.RegisterPushRegistrationID(token)
        )
    }
}
