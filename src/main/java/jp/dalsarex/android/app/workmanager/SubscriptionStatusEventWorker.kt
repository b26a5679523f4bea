/*
 * Registers a billing purchase with the server in the background, then syncs local data.
 * buildInputData packs the purchase's original JSON and signature, and doWork rebuilds the
 * Purchase from them and calls registration. On success it updates stored subscriptions, waits a
 * second and reloads the user. On an HTTP error it returns the server's error message, if any, in
 * the failure output.
 */
package jp.dalsarex.android.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.billing.data.BillingDataRepository
import jp.dalsarex.android.app.entity.network.response.ErrorResponseJsonAdapter
import jp.dalsarex.android.app.repository.MeRepository
import kotlinx.coroutines.delay
import retrofit2.HttpException

class SubscriptionStatusEventWorker(
    appContext: Context,
    params: WorkerParameters,
    private val billingRepository: BillingDataRepository,
    private val meRepository: MeRepository
) : CoroutineWorker(appContext, params) {

    /**
     * Both keys must hold strings, so the !! below cannot throw; a missing or differently typed
     * value yields null.
     */
    private fun parsePurchase(inputData: Data): Purchase? {
        return if (inputData.hasKeyWithValueOfType(
                PURCHASE_JSON_MAP_KEY,
                String::class.java
            ) && inputData.hasKeyWithValueOfType(
                PURCHASE_SIGNATURE_MAP_KEY,
                String::class.java
            )
        ) {
            Purchase(inputData.getString(PURCHASE_JSON_MAP_KEY)!!, inputData.getString(PURCHASE_SIGNATURE_MAP_KEY)!!)
        } else null
    }

    override suspend fun doWork(): Result {
        // With no purchase to register, the work fails at once with empty output.
        val parsePurchase = parsePurchase(inputData) ?: return Result.failure()
        return runCatching {
            // Only this call is inside runCatching, so exceptions thrown in the success branch
            // propagate out of doWork.
            billingRepository.registration(
                originalJson = parsePurchase.originalJson,
                signature = parsePurchase.signature
            )
        }.fold(
            onSuccess = {
                // 購入データをDBに反映する。
                billingRepository.updateSubscriptions(parsePurchase)
                // ユーザー情報がサーバ側に反映されるまで待つ。
                delay(1_000)
                meRepository.user()
                Result.success()
            },
            onFailure = {
                // サーバのエラー文言があれば結果として渡す。
                if (it is HttpException) {
                    // An HTTP error without an error body fails with empty output.
                    val bodyString = it.response()?.errorBody()?.string() ?: return Result.failure()
                    val errorMessage = runCatching {
                        // Unparseable JSON is recorded to Crashlytics and yields a null message,
                        // which is still stored under RESULT_KEY.
                        ErrorResponseJsonAdapter(Moshi.Builder().build()).fromJson(bodyString)?.errorMessage
                    }.onFailure {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }.getOrNull()
                    return Result.failure(workDataOf(RESULT_KEY to errorMessage))
                }
                Result.failure()
            }
        )
    }

    companion object {
        private const val PURCHASE_JSON_MAP_KEY = "purchase_json_map_key"
        private const val PURCHASE_SIGNATURE_MAP_KEY = "purchase_signature_map_key"
        /**
         * Reuses WorkManagerCommand's key, so observers read the message under the same name.
         */
        private const val RESULT_KEY = WorkManagerCommand.SubscriptionStatusEvent.RESULT_KEY

        fun buildInputData(purchase: Purchase) = workDataOf(
            PURCHASE_JSON_MAP_KEY to purchase.originalJson,
            PURCHASE_SIGNATURE_MAP_KEY to purchase.signature
        )
    }
}
