package jp.dalsarex.android.app

import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A stored session, as the app's sign-in leaves it: the token and username in the app's own preferences. */
object Sessions {
    @JvmStatic
    fun signIn(username: String) {
        val token = AppTestSupport.currentApi().tokenFor(username)
        val app = RuntimeEnvironment.getApplication() as DalsarexBaseApplication
        runBlocking {
            app.preferencesRepository.setAccessToken(token)
            app.preferencesRepository.setUsername(username)
        }
    }
}
