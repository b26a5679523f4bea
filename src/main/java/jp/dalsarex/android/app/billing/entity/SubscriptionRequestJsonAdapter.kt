/*
 * Converts SubscriptionRequest to and from a JSON object with the keys data and signature, both
 * required non-null strings. One String adapter serves both fields. Unknown keys are skipped, and
 * toJson writes data before signature.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionRequest>() {
    /**
     * Index 0 is data and index 1 is signature, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "signature")

    /**
     * Shared by data and signature, since both are plain String values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): SubscriptionRequest {
        var data_: String? = null
        var signature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for data fails here at once, naming the property data_ and
                    // the JSON key data.
                    data_ = stringAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object is consumed; if both are missing,
        // data is reported first.
        return SubscriptionRequest(
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                signature ?: throw Util.missingProperty("signature", "signature", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionRequest?) {
        // Accepts non-null values only; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(SubscriptionRequest).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionRequest").append(')')
    }
}
