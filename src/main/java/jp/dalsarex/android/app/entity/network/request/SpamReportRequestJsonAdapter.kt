/*
 * Converts SpamReportRequest objects to and from JSON objects with the keys "spam_username" and
 * "reason", both read and written through one shared String adapter. Reading collects each key
 * into a local variable, skips unknown keys and builds the request only after the closing brace,
 * so key order does not matter. Writing requires a non-null request and emits both keys in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpamReportRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpamReportRequest>() {
    /**
     * The index of each name in this list is what selectName returns in fromJson, so the when
     * branches 0 and 1 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spam_username", "reason")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "spam_username")

    override fun fromJson(reader: JsonReader): SpamReportRequest {
        reader.beginObject()
        var spamUsername: String? = null
        var reason: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, and a key sent twice keeps its last
                // value.
                0 -> spamUsername = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("spam_username", "spam_username", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object is reported only at this point, after the whole object has
        // been consumed.
        return SpamReportRequest(
                spamUsername = spamUsername ?: throw Util.missingProperty("spam_username", "spam_username", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpamReportRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spam_username")
        stringAdapter.toJson(writer, value.spamUsername)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters for the prefix, 17 for the type name
        // and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SpamReportRequest").append(')') }
    }
}
