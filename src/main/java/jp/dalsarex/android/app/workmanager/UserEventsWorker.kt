/*
 * Background job for the UserEvent command that clears the account repository's preferred data and
 * reports success once that call returns.
 */
package jp.dalsarex.android.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import jp.dalsarex.android.app.repository.AccountRepository

class UserEventsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: AccountRepository
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        repository.clearPreferredData()
        return Result.success()
    }
}
