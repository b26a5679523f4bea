package jp.dalsarex.android.app

import androidx.datastore.preferences.core.edit
import jp.dalsarex.android.app.format.date.dataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A stored session, as the app's sign-in leaves it: the token and username in the app's own preferences. */
object Sessions {
    /** No session: the app's DataStore is one per process, so a test starts from a cleared one. */
    @JvmStatic
    fun clear() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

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
