package jp.dalsarex.android.app.billing.api;

import h.b0.d_2;
import h.x;

import jp.dalsarex.android.app.billing.entity.BillingConditionResponse;
import jp.dalsarex.android.app.billing.entity.SubscriptionRequest;

import l.a0.f_2;
import l.a0.o;

/**
 * Paths are relative to the base URL of the instance passed to BillingApiFactory.
 */
public interface BillingApi {
    @f_2("payments/condition")
    Object fetchBillingCondition(
        d_2<? super BillingConditionResponse> continuation
    );

    /**
     * The request object is the only argument besides continuation.
     */
    @o("payments/subscriptions/android")
    Object postSubscription(
        @l.a0.a
        SubscriptionRequest request,
        d_2<? super x> continuation
    );
}
