/*
 * Carries the fields of one document record read from JSON; every property after name has a
 * default, and the class supports Java serialization.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollegeDocument(
    val id: Long,
    val key: String,
    val name: String,
    val price: Int = 0,
    @Json(name = "shipping_method") val shippingMethod: String? = null,
    @Json(name = "document_type") val documentType: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val retailer: String? = null,
    @Json(name = "college_detail") val collegeDetail: CollegeDetail? = null,
    val requested: Boolean? = false,
    @Json(name = "service_fee") val serviceFee: Int? = 0,
    val selected: Boolean = false
) : Serializable {
    /**
     * Computed once at construction. The literal sits on the left, so a null retailer gives false.
     * Because this is not a constructor property, equals, copy and the JSON adapter ignore it.
     */
    val isMobacchoRetailer =
        "mobaccho" == retailer
}
