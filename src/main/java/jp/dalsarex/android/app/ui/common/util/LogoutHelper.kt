/*
 * Logging out clears analytics data, signs out of Firebase Auth, then cancels scheduled local push
 * alarms.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth

object LogoutHelper {
    fun logout(context: Context) {
        FirebaseAnalytics.getInstance(context).resetAnalyticsData()
        FirebaseAuth.getInstance().signOut()
        AlarmScheduler.cancelAll(context)
    }
}
