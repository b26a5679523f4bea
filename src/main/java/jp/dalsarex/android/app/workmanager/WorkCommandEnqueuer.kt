/*
 * Maps each WorkManagerCommand to a one-time request for its worker, enqueues it, and returns
 * LiveData that follows that request. Only push-token registration and subscription events carry
 * input data. Only the subscription event waits for a connected network.
 */
package jp.dalsarex.android.app.workmanager

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

class WorkCommandEnqueuer(private val workManager: WorkManager) {
    fun enqueue(command: WorkManagerCommand): LiveData<WorkInfo> {
        // The when is used as a value over a sealed class, so it must cover every command. Adding
        // a command type fails to compile until a branch is added here.
        val workRequest = when (command) {
            WorkManagerCommand.DeleteUserData -> {
                OneTimeWorkRequestBuilder<DeleteUserDataWorker>().build()
            }
            WorkManagerCommand.FetchNotification -> {
                OneTimeWorkRequestBuilder<FetchNotificationWorker>().build()
            }
            is WorkManagerCommand.RegisterPushRegistrationID -> {
                OneTimeWorkRequestBuilder<RegistrationPushTokenWorker>()
                    .setInputData(
                        RegistrationPushTokenWorker.buildInputData(command.token)
                    )
                    .build()
            }
            is WorkManagerCommand.SubscriptionStatusEvent -> {
                // The worker calls the API, so a network connection is required
                val constraints = Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                OneTimeWorkRequestBuilder<SubscriptionStatusEventWorker>()
                    .setInputData(
                        SubscriptionStatusEventWorker.buildInputData(command.purchase)
                    )
                    .setConstraints(constraints)
                    .build()
            }
            WorkManagerCommand.UserEvent -> {
                OneTimeWorkRequestBuilder<UserEventsWorker>().build()
            }
        }
        workManager.enqueue(workRequest)
        // The LiveData is looked up by this request's id, so observers see only this request's
        // state and output data, not other work of the same worker type.
        return workManager.getWorkInfoByIdLiveData(workRequest.id)
    }
}
