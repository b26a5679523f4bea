/*
 * Opens the screen chosen by a tapped push notification and then finishes. createIntent stores the
 * notification type code, target screen name and Repro notification key as extras, which the
 * delegated properties below read back. onCreate starts the base launch activity's force-update
 * check, and the navigateNext override either shows the router's dialog or builds and starts the
 * activity stack. MESSAGE and COUNTDOWN_EVENT_REMINDER put their own screen on top of a Home
 * screen chosen by the screen name; every other type opens only the Home notification screen.
 */
package jp.dalsarex.android.app.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.repro.android.Repro
import java.time.LocalDate
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NotificationType
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity
import jp.dalsarex.android.app.ui.messages.MessageActivity
import jp.dalsarex.android.app.ui.splash.LaunchActivity
import kotlinx.coroutines.launch

internal class PushNotificationHandlingActivity : LaunchActivity() {
    companion object {
        fun createIntent(
            context: Context,
            pushNotificationType: NotificationType,
            screen: String,
            reproNotificationIdKey: String
        ): Intent =
            Intent(context, PushNotificationHandlingActivity::class.java).apply {
                // The extra keys here match the property names read through ActivityExtraDelegate
                // below, so renaming one side means renaming the other.
                putExtra("notificationTypeCode", pushNotificationType.code)
                putExtra("screen", screen)
                putExtra("reproNotificationIdKey", reproNotificationIdKey)
            }
    }

    @Inject
    lateinit var splashRouter: DialogNavigator

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    // Intent Extra
    private val notificationTypeCode: String by ActivityExtraDelegate()
    private val screen: String by ActivityExtraDelegate()
    private val reproNotificationIdKey: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForceUpdate()
    }

    /**
     * When the dialog is shown this activity stays open; only the routing branch finishes it.
     */
    override fun navigateNext(launchedData: LaunchedData?, showDialog: Boolean) {
        if (showDialog) {
            splashRouter.showDialog(supportFragmentManager)
        } else {
            retrieveNotification()
            finish()
        }
    }

    private fun retrieveNotification() {
        val notificationType = NotificationType.fromCode(notificationTypeCode)
        // Open tracking is skipped when no key was supplied.
        if (reproNotificationIdKey.isNotEmpty()) {
            Repro.trackNotificationOpened(reproNotificationIdKey)
        }
        // An unknown screen name falls back to the plain Home intent, for example "settings" gives
        // homeIntent.
        val intent = when (screen) {
            "report" -> HomeActivity.reportIntent(this)
            "timeline" -> HomeActivity.timelineIntent(this)
            "notification" -> HomeActivity.notificationIntent(this)
            else -> HomeActivity.homeIntent(this)
        }
        // startActivities puts the last intent on top, so Home sits below the target screen and
        // Back returns to it; for example MESSAGE with "timeline" gives [timeline Home, Message].
        val intents = when (notificationType) {
            NotificationType.MESSAGE -> {
                listOf(intent, MessageActivity.createNormalIntent(this))
            }
            NotificationType.COUNTDOWN_EVENT_REMINDER -> {
                // The confirmed date is saved as today's ISO date in a coroutine, and the intents
                // are built and started without waiting for it.
                lifecycleScope.launch {
                    val nowDate = DateUtils.formatIsoDate(LocalDate.now())
                    preferencesRepository.setEventCountdownDateConfirmed(nowDate)
                }
                listOf(intent, EventCountdownActivity.createIntent(this))
            }
            else -> listOf(HomeActivity.notificationIntent(this))
        }.toTypedArray()
        // A NullPointerException from starting the stack is recorded to Crashlytics instead of
        // crashing, and navigateNext still finishes the activity afterwards.
        try {
            startActivities(intents)
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
