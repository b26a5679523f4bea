/*
 * Wraps the Repro SDK. initialize configures it once with the application and key, and trackEvent
 * and setUserId forward to it. The forwarding calls return early in the "stage" build type, but
 * initialize has no such check.
 */
package jp.dalsarex.android.app.ui.common.util

import android.app.Application
import android.os.Build
import android.util.Log
import io.repro.android.Repro
import jp.dalsarex.android.app.ui.common.BuildConfig

object ReproTracker {
    fun trackEvent(event: String, map: Map<String, String>? = null) {
        // On stage builds the event and its optional attributes are dropped silently.
        if (BuildConfig.BUILD_TYPE == "stage") return
        Repro.track(event, map)
    }

    fun setUserId(username: String) {
        if (BuildConfig.BUILD_TYPE == "stage") return
        Repro.setUserID(username)
    }

    /**
     * In-app messages on foreground transition are disabled before setup runs, and push is enabled
     * after it.
     */
    fun initialize(application: Application, apiKey: String) {
        Repro.disableInAppMessagesOnForegroundTransition()
        Repro.setup(application, apiKey)
        Repro.enablePushNotification()
        // Only debug and verification builds log at DEBUG; every other build type, stage included,
        // logs errors only.
        Repro.setLogLevel(
            if (BuildConfig.BUILD_TYPE != "debug" &&
                BuildConfig.BUILD_TYPE != "verification"
            ) {
                Log.ERROR
            } else {
                Log.DEBUG
            }
        )
        val packageInfo =
            application.packageManager.getPackageInfo(application.packageName, 0)
        // On Android P and later, the long version code is narrowed to Int, which truncates values
        // above Int.MAX_VALUE.
        Repro.setIntUserProfile(
            "バージョン",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        )
        // Records the numeric API level, not the release name.
        Repro.setIntUserProfile("OSバージョン", Build.VERSION.SDK_INT)
    }
}
