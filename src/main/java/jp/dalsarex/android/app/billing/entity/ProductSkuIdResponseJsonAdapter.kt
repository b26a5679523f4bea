/*
 * Converts ProductSkuIdResponse to and from a JSON object whose one known key, product_ids, holds
 * a list of ProductSkuId. A bit mask records whether that key appeared. If it did, the constructor
 * is called directly. Otherwise a constructor found by reflection receives the mask, so the
 * empty-list default applies. Unknown keys are skipped.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSkuIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSkuIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_ids")

    /**
     * Uses a parameterized List<ProductSkuId> type so that Moshi supplies a list adapter whose
     * elements are read as ProductSkuId.
     */
    private val productIdsAdapter: JsonAdapter<List<ProductSkuId>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSkuId::class.java),
            emptySet(), "product_ids")

    @Volatile
    private var constructorRef: Constructor<ProductSkuIdResponse>? = null

    override fun fromJson(reader: JsonReader): ProductSkuIdResponse {
        var productIds: List<ProductSkuId>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A product_ids that is present but null fails here; it does not fall back to
                    // the empty default.
                    productIds = productIdsAdapter.fromJson(reader)
                    if (productIds == null) {
                        throw Util.unexpectedNull("product_ids", "product_ids", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so it matches only when product_ids was read.
        if (mask == (0xfffffffe).toInt()) {
            // All parameters with defaults are set
            return ProductSkuIdResponse(
                    productIds as List<ProductSkuId>)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ProductSkuIdResponse::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // When product_ids was absent, mask stays -1 and productIds is null; bit 0 tells the
            // constructor to use emptyList() instead.
            return localConstructor.newInstance(productIds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductSkuIdResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_ids")
        productIdsAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }

    /**
     * 42 is the exact length of GeneratedJsonAdapter(ProductSkuIdResponse).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductSkuIdResponse").append(')')
    }
}
