/*
 * Converts SectionAttribute to and from a JSON object with "key" and "value" members, using one
 * nullable String adapter for both fields.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<SectionAttribute>() {
    /**
     * The order here sets the indexes: selectName returns 0 for "key" and 1 for "value", which
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "key"
    )

    override fun toString(): String {
        // Capacity 38 is the exact output length: 21 for the prefix, 16 for the class name and 1
        // for the parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("SectionAttribute").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SectionAttribute {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        // Unknown names are skipped along with their values. A missing member leaves its field
        // null, and a repeated member keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SectionAttribute(key, value)
    }

    override fun toJson(writer: JsonWriter, attribute: SectionAttribute?) {
        if (attribute == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, attribute.key)
        writer.name("value")
        stringAdapter.toJson(writer, attribute.value)
        writer.endObject()
    }
}
