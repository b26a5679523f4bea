/*
 * Reads and writes a Caller as a JSON object with a single required username string. fromJson
 * skips unknown keys and throws if username is null or missing. toJson rejects a null Caller and
 * writes the one key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [Caller]
 */
class CallerJsonAdapter(moshi: Moshi) : JsonAdapter<Caller>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): Caller {
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for username throws instead of being stored, and a
                    // repeated key keeps the last value.
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No bitmask or defaults constructor is needed here, because the only field is required
        // and an absent key throws.
        return Caller(
            username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toString(): String {
        // 28 is 21 for "GeneratedJsonAdapter(" plus 6 for Caller plus 1.
        return buildString(capacity = 28) {
            append("GeneratedJsonAdapter(")
            append("Caller")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: Caller?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
