/*
 * Background job that waits one second, asks the repository to fetch unread notifications, and
 * then reports success whatever the fetch produced.
 */
package jp.dalsarex.android.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import jp.dalsarex.android.app.repository.SteakNotificationRepository
import kotlinx.coroutines.delay

class FetchNotificationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: SteakNotificationRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // delay suspends the coroutine without blocking the worker's thread.
        delay(1000)
        repository.fetchUnreadNotification()
        return Result.success()
    }
}
