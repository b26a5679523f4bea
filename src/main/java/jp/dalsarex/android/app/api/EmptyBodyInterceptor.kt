/*
 * Rewrites successful 204 or 205 replies that have no body content into 200 replies with an empty
 * text body, and passes every other response through unchanged.
 */
package jp.dalsarex.android.app.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            return response
        }
        if (response.code != HttpURLConnection.HTTP_NO_CONTENT && response.code != HttpURLConnection.HTTP_RESET) {
            return response
        }
        // A null body or an unknown length of -1 counts as empty, so only a reply with a positive
        // declared length is kept as it is.
        if ((response.body?.contentLength() ?: -1L) > 0) {
            return response
        }
        // Turn an empty 204/205 reply into a 200 with an empty text body
        val responseBuilder = response.newBuilder()
        responseBuilder.code(HttpURLConnection.HTTP_OK)
        responseBuilder.body(EMPTY_BODY_RESPONSE)
        return responseBuilder.build()
    }

    companion object {
        /**
         * One shared empty body instance serves every rewritten response.
         */
        private val EMPTY_BODY_RESPONSE: ResponseBody = "".toResponseBody("text/plain".toMediaType())
    }
}
