/*
 * Converts ProductSkuId to and from a JSON object with the keys id and is_available, both required
 * and non-null. fromJson ignores unknown keys and keeps the last value of a repeated key; toJson
 * writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductSkuIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSkuId>() {
    /**
     * Index 0 is id and index 1 is is_available, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_available")

    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val availableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_available")

    override fun fromJson(reader: JsonReader): ProductSkuId {
        var productId: String? = null
        var available: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null fails at once in its branch, while an absent key fails only
            // after endObject, in the constructor call below.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = productIdAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    available = availableAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("is_available", "is_available", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If both keys are missing, id is checked first, so the error names id.
        return ProductSkuId(
                productId ?: throw Util.missingProperty("id", "id", reader),
                available ?: throw Util.missingProperty("is_available", "is_available", reader)
        )
    }

    /**
     * Accepts non-null values only; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductSkuId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("is_available")
        availableAdapter.toJson(writer, value.available)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result, GeneratedJsonAdapter(ProductSkuId).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProductSkuId").append(')')
    }
}
