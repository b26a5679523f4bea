/*
 * Reads and writes TimelineShareRequest as a JSON object whose only key is comment. fromJson
 * passes comment straight to the constructor, using no mask or reflection.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineShareRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineShareRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): TimelineShareRequest {
        reader.beginObject()
        var comment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here; a repeated key keeps the last value.
                    comment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without a comment key throws a missing-property error.
        return TimelineShareRequest(
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineShareRequest?) {
        if (value_ == null) {
            // Null is refused; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimelineShareRequest)"
    }
}
