package jp.dalsarex.android.app.billing.api

import jp.dalsarex.android.app.billing.entity.ProductSkuIdResponse
import retrofit2.http.GET

/**
 * 課金関連のAPI。
 */
interface PaymentsS3Service {
    /**
     * 商品のSKU IDを取得する。
     * @return SKU IDを含むレスポンス
     */
    @GET("in_app_purchase/android/product_ids.json")
    suspend fun fetchProductSkuId(): ProductSkuIdResponse
}
