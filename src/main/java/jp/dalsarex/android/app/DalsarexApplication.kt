package jp.dalsarex.android.app

import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import e.d.a.b_2

/**
 * Returning before super.onCreate skips every setup step in the base class when splits are
 * missing.
 */
class DalsarexApplication : DalsarexBaseApplication() {

    override fun onCreate() {
        // Missing Splits 対応
        if (MissingSplitsManagerFactory.create(this).a()) {
            return
        }
        super.onCreate()

        val username: String = preferencesRepository.username

        b_2.a().apply {
            c(false)
            b {
                setAnalyticsUserId(username)
            }
        }.a(this, "YOUR_API_KEY")
    }

    private fun setAnalyticsUserId(username: String) {
        // An empty username passes no user ID on, matching the base class checks.
        if (username.isNotEmpty()) {
            b_2.g(username)
        }
    }
}
