/*
 * The closed set of background jobs the app can request, each turned into a worker request by
 * WorkCommandEnqueuer. Push registration and subscription events carry their token or purchase as
 * payload.
 */
package jp.dalsarex.android.app.workmanager

import com.android.billingclient.api.Purchase

sealed class WorkManagerCommand {
    data class RegisterPushRegistrationID(val token: String) : WorkManagerCommand()
    object FetchNotification : WorkManagerCommand()
    object UserEvent : WorkManagerCommand()
    object DeleteUserData : WorkManagerCommand()
    data class SubscriptionStatusEvent(val purchase: Purchase) : WorkManagerCommand() {
        companion object {
            /**
             * Output key under which SubscriptionStatusEventWorker reports the server's message.
             */
            const val RESULT_KEY = "result_key"
        }
    }
}
