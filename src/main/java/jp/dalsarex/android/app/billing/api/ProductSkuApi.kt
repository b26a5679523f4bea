package jp.dalsarex.android.app.billing.api

import jp.dalsarex.android.app.billing.entity.ProductSkuIdResponse
import retrofit2.http.GET

interface ProductSkuApi {
    /**
     * Relative path, resolved against the base URL that ProductSkuApiFactory builds this service
     * with.
     */
    @GET("in_app_purchase/android/product_ids.json")
    suspend fun fetchProductSkuIds(

    ): ProductSkuIdResponse
}
