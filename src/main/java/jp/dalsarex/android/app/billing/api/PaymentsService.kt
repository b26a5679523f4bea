package jp.dalsarex.android.app.billing.api

import jp.dalsarex.android.app.billing.entity.BillingConditionResponse
import jp.dalsarex.android.app.billing.entity.SubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 課金関連のAPI。
 */
interface PaymentsService {
    /**
     * 課金設定等を取得する。
     * @return 課金設定等の情報を含むレスポンス
     */
    @GET("payments/condition")
    suspend fun showCondition(): BillingConditionResponse

    /**
     * この課金プラットフォームのサブスクリプションを登録する。
     * @param subscriptionRequest サブスクリプションの情報
     */
    @POST("payments/subscriptions/android")
    suspend fun subscription(@Body subscriptionRequest: SubscriptionRequest)
}
