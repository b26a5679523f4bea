/*
 * Holds a logging interceptor created at level NONE, so it logs nothing, and a configure function
 * that leaves the builder it receives unchanged.
 */
package jp.dalsarex.android.app.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientConfig {
    val loggingConfig: HttpLoggingInterceptor

    init {
        // Logging Config
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        loggingConfig = logging
    }

    fun configure(builder: OkHttpClient.Builder) {
    }
}
