/*
 * Background job that reads a push token from its input data, passes it to the repository's
 * registerFirebaseToken and reports success. Callers should build that input with buildInputData
 * so that the key matches.
 */
package jp.dalsarex.android.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository

class RegistrationPushTokenWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val repository: AdvertisingIdentifiersRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // This is null if the key is missing or does not hold a string, and the null is passed on
        // unchanged.
        val token = workerParams.inputData.getString(TOKEN_KEY)

        repository.registerFirebaseToken(token)

        return Result.success()
    }

    companion object {
        private const val TOKEN_KEY = "token"

        fun buildInputData(token: String): Data = workDataOf(TOKEN_KEY to token)
    }
}
