/*
 * Response wrapping the product entries; an absent product_ids becomes an empty list.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSkuIdResponse(
    @Json(name = "product_ids")
    val productIds: List<ProductSkuId> = emptyList(),
)
