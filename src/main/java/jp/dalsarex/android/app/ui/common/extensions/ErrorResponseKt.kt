/*
 * Turns failed Retrofit calls into the app's ErrorResponse model by parsing the HTTP error body as
 * JSON with a generated Moshi adapter. Exceptions reach the parser through toErrorResponse and
 * httpExceptionToErrorResponse, while Response objects use their own copy of the same parsing. A
 * parse failure is recorded in Crashlytics and yields null rather than throwing.
 */
@file:JvmName("ErrorResponseKt")

package jp.dalsarex.android.app.ui.common.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.entity.network.response.ErrorResponse
import jp.dalsarex.android.app.entity.network.response.ErrorResponseJsonAdapter
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

fun Throwable.toErrorResponse(): ErrorResponse? {
    return when (this) {
        is HttpException -> httpExceptionToErrorResponse()
        else -> null
    }
}

/**
 * A null body yields null without touching Crashlytics; source() consumes the body, so it can be
 * read only once.
 */
fun ResponseBody?.parseErrorBody(): ErrorResponse? {
    return this?.run {
        val response: ErrorResponse? = runCatching {
            ErrorResponseJsonAdapter(
                Moshi.Builder()
                    .build()
            )
                .fromJson(source())
        }.getOrElse {
            FirebaseCrashlytics.getInstance().recordException(it)
            null
        }
        response
    }
}

fun HttpException.httpExceptionToErrorResponse(): ErrorResponse? =
    response()?.errorBody().parseErrorBody()

fun <T> Response<T>.parseResponseErrorBody(): ErrorResponse? {
    val errorResponse = if (errorBody() != null) {
        try {
            val adapter: JsonAdapter<ErrorResponse> = ErrorResponseJsonAdapter(
                Moshi.Builder()
                    .build()
            )
            // The null check above guards this second errorBody() call, and catching Throwable
            // turns malformed JSON into null.
            adapter.fromJson(errorBody()!!.source())
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    } else {
        null
    }
    return errorResponse
}

fun Throwable.logNonNetworkError(message: String? = null) {
    // IOException and TimeoutException count as connectivity problems and are dropped; only other
    // throwables reach Crashlytics, with the optional message logged first as a breadcrumb.
    if (this is IOException || this is TimeoutException) {
        return
    }
    FirebaseCrashlytics.getInstance().apply {
        if (!message.isNullOrEmpty()) {
            log(message)
        }
        recordException(this@logNonNetworkError)
    }
}
