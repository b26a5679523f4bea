/*
 * Adds platform, version and revision headers to each outgoing request, plus an OAuth
 * Authorization header when a token is stored. The version name and code are read once, blocking,
 * at construction, while the token is read again for every request. Each DataStore read records an
 * IOException with Crashlytics and falls back to empty preferences; other errors propagate.
 */
package jp.dalsarex.android.app.api

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class CustomRequestInterceptor(private val dataStore: DataStore<Preferences>) : Interceptor {

    companion object {
        private val VERSION_NAME_KEY: Preferences.Key<String> =
            stringPreferencesKey("key_version_name")
        private val VERSION_CODE_KEY: Preferences.Key<Int> =
            intPreferencesKey("key_version_code")
        private val ACCESS_TOKEN_KEY: Preferences.Key<String> =
            stringPreferencesKey("key_access_token")
    }

    /**
     * Crashlytics is obtained only on first use, which happens only when a DataStore read fails
     * with an IOException.
     */
    private val crashlyticsLazy: Lazy<FirebaseCrashlytics> = lazy { FirebaseCrashlytics.getInstance() }

    private val crashlytics: FirebaseCrashlytics
        get() = crashlyticsLazy.value

    /**
     * Blocks the constructing thread until the store emits, and a missing key gives an empty
     * header value.
     */
    private val versionName: String =
        runBlocking {
            dataStore.data.catch { cause ->
                if (cause !is IOException) throw cause
                crashlytics.recordException(cause)
                emit(emptyPreferences())
            }.map { it[VERSION_NAME_KEY] ?: "" }.first()
        }

    private val versionCode: String =
        runBlocking {
            dataStore.data.catch { cause ->
                if (cause !is IOException) throw cause
                crashlytics.recordException(cause)
                emit(emptyPreferences())
            }.map { it[VERSION_CODE_KEY] ?: 0 }.first().toString()
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.header("Stpl-Client-Platform", "android")
        requestBuilder.header("Stpl-Client-Version", versionName)
        requestBuilder.header("Stpl-Client-Revision", versionCode)
        requestBuilder.method(request.method, request.body)
        // The token is read again here, so a token saved after construction takes effect on the
        // next call.
        val accessToken =
            runBlocking {
                dataStore.data.catch { cause ->
                    if (cause !is IOException) throw cause
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                }.map { it[ACCESS_TOKEN_KEY] ?: "" }.first()
            }
        // An empty or missing token sends no Authorization header, and a token "abc" is sent as
        // "OAuth abc".
        if (accessToken.isNotEmpty()) {
            requestBuilder.header("Authorization", "OAuth $accessToken")
        }
        return chain.proceed(requestBuilder.build())
    }
}
