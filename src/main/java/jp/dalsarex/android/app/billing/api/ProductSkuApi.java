package jp.dalsarex.android.app.billing.api;

import h.b0.d_2;

import jp.dalsarex.android.app.billing.entity.ProductSkuIdResponse;

import l.a0.f_2;

public interface ProductSkuApi {
    /**
     * Relative path, resolved against the base URL that ProductSkuApiFactory builds this service
     * with.
     */
    @f_2("in_app_purchase/android/product_ids.json")
    Object fetchProductSkuIds(
        d_2<? super ProductSkuIdResponse> continuation
    );
}
