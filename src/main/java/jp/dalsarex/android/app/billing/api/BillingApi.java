package jp.dalsarex.android.app.billing.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import jp.dalsarex.android.app.billing.entity.BillingConditionResponse;
import jp.dalsarex.android.app.billing.entity.SubscriptionRequest;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative to the base URL of the instance passed to BillingApiFactory.
 */
public interface BillingApi {
    @GET("payments/condition")
    Object fetchBillingCondition(
        Continuation<? super BillingConditionResponse> continuation
    );

    /**
     * The request object is the only argument besides continuation.
     */
    @POST("payments/subscriptions/android")
    Object postSubscription(
        @retrofit2.http.Body
        SubscriptionRequest request,
        Continuation<? super Unit> continuation
    );
}
