/*
 * Application entry point that stops when required splits are missing; otherwise it runs the base
 * setup, then starts Flurry with logging off and sets the stored username as the user ID from the
 * listener.
 */
package jp.dalsarex.android.app

import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import com.flurry.android.FlurryAgent

open class DalsarexApplication : DalsarexBaseApplication() {

    override fun onCreate() {
        // Missing Splits 対応
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            // Returning before super.onCreate also skips Dagger injection of the inherited fields.
            return
        }
        super.onCreate()

        val username: String = preferencesRepository.username

        FlurryAgent.Builder().apply {
            withLogEnabled(false)
            withListener {
                setAnalyticsUserId(username)
            }
        }.build(this, "YOUR_API_KEY")
    }

    private fun setAnalyticsUserId(username: String) {
        if (username.isNotEmpty()) {
            FlurryAgent.setUserId(username)
        }
    }
}
