package jp.dalsarex.android.app.ui.splash

import jp.dalsarex.android.app.DalsarexBaseApplication
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Values stored through the app's own preferences, as a signed-in user's earlier use leaves them. */
object StoredPreferences {
    private val prefs get() = (RuntimeEnvironment.getApplication() as DalsarexBaseApplication).preferencesRepository

    @JvmStatic
    fun jobGrade(grade: Int) = runBlocking { prefs.setJobGrade(grade) }

    @JvmStatic
    fun session(token: String, username: String) = runBlocking {
        prefs.setAccessToken(token)
        prefs.setUsername(username)
    }
}
