/*
 * JSON shape of one product entry: its id and whether it is available.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSkuId(
    @Json(name = "id") val productId: String,
    @Json(name = "is_available") val available: Boolean,
)
