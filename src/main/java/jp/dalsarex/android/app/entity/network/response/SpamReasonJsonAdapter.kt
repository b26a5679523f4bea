/*
 * Converts a SpamReason to and from a JSON object with two required string fields, "key" and
 * "text". fromJson scans every name in the object once and builds the result only after endObject,
 * so both fields must have appeared somewhere in the object by then. toJson writes them back in a
 * fixed order. Both directions share the one String adapter obtained from the Moshi instance
 * passed in.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [SpamReason] JsonAdapter.
 */
class SpamReasonJsonAdapter(moshi: Moshi) : JsonAdapter<SpamReason>() {

    /**
     * Index 0 is "key" and index 1 is "text"; selectName returns these positions, or -1 for any
     * other name.
     */
    private val options = JsonReader.Options.of("key", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "key")

    override fun fromJson(reader: JsonReader): SpamReason {
        var keyValue: String? = null
        var textValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, so the last occurrence wins; an
                // explicit JSON null fails at once rather than being treated as absent.
                0 -> keyValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> textValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent field is detected only here, once the whole object has been consumed.
        return SpamReason(
            key = keyValue ?: throw Util.missingProperty("key", "key", reader),
            text = textValue ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpamReason?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10
        // for SpamReason and 1 for the closing parenthesis.
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("SpamReason")
            .append(')')
            .toString()
    }
}
