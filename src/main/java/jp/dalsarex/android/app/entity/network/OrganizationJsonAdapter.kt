/*
 * Converts between Organization objects and Moshi JSON objects with the string keys key_name and
 * label. fromJson matches names through a prebuilt options table, skips unknown keys, and keeps
 * the last value when a key repeats. It builds the object only after the closing brace. toJson
 * writes both keys in a fixed order, and one string adapter serves both fields.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Organization>() {

    /**
     * Position in this list is the index selectName returns: 0 for key_name and 1 for label,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key_name", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "keyName"
    )

    override fun fromJson(reader: JsonReader): Organization {
        var keyName: String? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while an absent key is only detected after
                // the loop, by missingProperty.
                0 -> keyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keyName", "key_name", reader
                )
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Organization(
            keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Organization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value.keyName)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact built length: 21 characters of prefix, 12 for Organization and
        // 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(34)
        stringBuilder.append("GeneratedJsonAdapter(").append("Organization").append(')')
        return stringBuilder.toString()
    }
}
