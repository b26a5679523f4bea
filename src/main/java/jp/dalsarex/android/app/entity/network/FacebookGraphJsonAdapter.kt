/*
 * Reads and writes FacebookGraph as a JSON object with one required "name" string. Unknown keys
 * are skipped. Because the property has no default, the instance is built directly, with no mask
 * and no reflective constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FacebookGraphJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookGraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FacebookGraph").append(')')
    }

    override fun fromJson(reader: JsonReader): FacebookGraph {
        var name: String? = null
        return reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        // A JSON null for name fails here at once, and the error names both the
                        // property and the JSON key.
                        name = stringAdapter.fromJson(it) ?: throw Util.unexpectedNull("name",
                        "name", it)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            // name is still null here only when the key never appeared, which raises a
            // missing-property error instead of building the object.
            FacebookGraph(
                    name = name ?: throw Util.missingProperty("name", "name", it)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FacebookGraph?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
