package jp.dalsarex.android.app

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import jp.dalsarex.android.app.format.date.dataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A stored session, as the app's sign-in leaves it: the token and username in the app's own preferences. */
object Sessions {
    /**
     * No session: the app's DataStore is one per process, so a test starts from a cleared one
     * (keeping the version the app's start recorded there, as a fresh install's start leaves it).
     */
    @JvmStatic
    fun clear() {
        val name = stringPreferencesKey("key_version_name")
        val code = intPreferencesKey("key_version_code")
        runBlocking {
            RuntimeEnvironment.getApplication().dataStore.edit {
                val kept = it[name] to it[code]
                it.clear()
                kept.first?.let { v -> it[name] = v }
                kept.second?.let { v -> it[code] = v }
            }
        }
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
