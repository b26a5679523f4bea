/*
 * Background job that runs the injected use case's clearUserData once and then returns success; it
 * never returns failure or retry itself.
 */
package jp.dalsarex.android.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import jp.dalsarex.android.app.repository2.DeleteUserDataUseCase

class DeleteUserDataWorker(
    appContext: Context,
    params: WorkerParameters,
    private val useCase: DeleteUserDataUseCase
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A suspending call, so the worker waits for it to finish before reporting success.
        useCase.clearUserData()
        return Result.success()
    }
}
