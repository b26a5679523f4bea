/*
 * Reads and writes the single-key JSON object whose result string becomes a
 * PasswordStrengthResponse, through Moshi. Unknown keys are skipped, and result must be present
 * and non-null or fromJson throws.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordStrengthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordStrengthResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result")
    override fun fromJson(reader: JsonReader): PasswordStrengthResponse {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here; an absent key is caught after endObject.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordStrengthResponse(
            result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PasswordStrengthResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        // The strength property is written under the same result key that fromJson reads, so the
        // JSON shape is the same in both directions.
        stringAdapter.toJson(writer, value.strength)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("PasswordStrengthResponse").append(')')
        }
    }
}
