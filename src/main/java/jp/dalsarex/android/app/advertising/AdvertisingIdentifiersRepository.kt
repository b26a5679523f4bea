/*
 * Fetches the Firebase messaging token, hands it to Repro and the settings API, then reads the
 * Google advertising ID and either uploads it or asks the server to delete it. The two private
 * listener classes turn the Task callbacks into a resumed coroutine, so the token fetch reads as a
 * plain suspend call. Each stage catches any Throwable and records it to Crashlytics, so a failed
 * token fetch still lets the advertising-ID stage run.
 */
package jp.dalsarex.android.app.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.repro.android.Repro
import jp.dalsarex.android.app.api.AdvertisingIdentifierApi
import jp.dalsarex.android.app.api.SettingsApi
import jp.dalsarex.android.app.entity.network.request.AdvertisingIdentifiersRequest
import jp.dalsarex.android.app.entity.network.request.SettingsAndroidRegistrationIdRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AdvertisingIdentifiersRepository(
    private val context: Context,
    private val advertisingIdentifiersService: AdvertisingIdentifierApi,
    private val settingsService: SettingsApi
) {

    suspend fun startFirebaseTokenRequest() {
        val firebaseToken: String? = try {
            // Suspends until the Task calls one of the two listeners; a failure resumes with its
            // exception, which the catch below turns into a null token.
            suspendCancellableCoroutine<String?> { continuation ->
                FirebaseMessaging.getInstance()
                    .token
                    .addOnSuccessListener(TokenSuccessListener(continuation))
                    .addOnFailureListener(TokenFailureListener(continuation))
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics
                .getInstance().recordException(e)
            null
        }

        // A null token, from a failure or a null success result, skips registration entirely.
        firebaseToken?.let { token ->
            registerFirebaseToken(token)
        }

        try {
            // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher rather than on the
            // caller's dispatcher.
            val adInfo =
                withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            // With ad tracking limited, the stored identifier is deleted instead of refreshed.
            if (adInfo.isLimitAdTrackingEnabled) {
                advertisingIdentifiersService.deleteAdvertisingIdentifiers()
            } else {
                // A null id makes the !! throw before any request is built, and the outer catch
                // records it.
                advertisingIdentifiersService.updateAdvertisingIdentifiers(
                    request = AdvertisingIdentifiersRequest(
                        advertisingIdentifier = adInfo.id!!
                    )
                )
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Null or empty tokens return early; Repro is set before the server call, so a Repro exception
     * skips the server registration and is recorded like any other failure.
     */
    suspend fun registerFirebaseToken(token: String?) {
        if (token.isNullOrEmpty()) return
        try {
            Repro.setPushRegistrationID(token)
            settingsService.registerAndroidId(
                request = SettingsAndroidRegistrationIdRequest(registrationId = token)
            )
        } catch (e: Throwable) {
            FirebaseCrashlytics
                .getInstance().recordException(e)
        }
    }

    private class TokenSuccessListener(
        private val continuation: CancellableContinuation<String?>
    ) : OnSuccessListener<String> {
        fun resume(token: String?) {
            continuation.resume(token)
        }

        /**
         * Resumes the suspended fetch with the token as given, including null.
         */
        override fun onSuccess(t: String?) {
            resume(t)
        }
    }

    private class TokenFailureListener(
        private val continuation: CancellableContinuation<String?>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
