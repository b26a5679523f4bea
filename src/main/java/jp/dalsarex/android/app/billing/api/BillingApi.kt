package jp.dalsarex.android.app.billing.api

import jp.dalsarex.android.app.billing.entity.BillingConditionResponse
import jp.dalsarex.android.app.billing.entity.SubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative to the base URL of the instance passed to BillingApiFactory.
 */
interface BillingApi {
    @GET("payments/condition")
    suspend fun fetchBillingCondition(

    ): BillingConditionResponse

    /**
     * The request object is the only argument besides continuation.
     */
    @POST("payments/subscriptions/android")
    suspend fun postSubscription(
        @Body
        request: SubscriptionRequest
    )
}
