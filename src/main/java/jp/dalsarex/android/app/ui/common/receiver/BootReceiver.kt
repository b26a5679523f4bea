/*
 * After the device finishes booting, reads the saved reminder hour and minute and hands them to
 * AlarmScheduler to set the reminder alarm again.
 */
package jp.dalsarex.android.app.ui.common.receiver

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.util.AlarmScheduler

/**
 * 再起動後にリマインダーのアラームを再セットする
 */
class BootReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var preferencesRepository: PreferencesRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The Dagger base class injects fields here, so this call must come before
        // preferencesRepository is read.
        super.onReceive(context, intent)
        val action = intent.action
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            val hour = preferencesRepository.reminderHour
            val minute = preferencesRepository.reminderMinute
            AlarmScheduler.reschedule(context, hour, minute)
        }
    }
}
