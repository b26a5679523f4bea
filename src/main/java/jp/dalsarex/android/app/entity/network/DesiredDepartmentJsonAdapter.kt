/*
 * Decodes a DesiredDepartment from a JSON object whose three string keys map to genreKeyName,
 * keyName and label, and writes the same three keys back in that order. Every field is required
 * and non-null, so there is no bitmask or reflective constructor. The values are gathered in one
 * pass over the object and passed straight to the constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DesiredDepartmentJsonAdapter(moshi: Moshi) : JsonAdapter<DesiredDepartment>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("genre_key_name", "key_name", "label")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "genreKeyName")

    override fun fromJson(reader: JsonReader): DesiredDepartment {
        reader.beginObject()
        var genreKeyName: String? = null
        var keyName: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            // The index follows the options order. Unknown keys return -1 and are skipped, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> genreKeyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("genreKeyName", "genre_key_name", reader)
                1 -> keyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keyName", "key_name", reader)
                2 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object throws through missingProperty here, after
        // endObject. An explicit JSON null has already thrown through unexpectedNull during the
        // loop.
        return DesiredDepartment(
            genreKeyName = genreKeyName
                ?: throw Util.missingProperty("genreKeyName", "genre_key_name", reader),
            keyName = keyName
                ?: throw Util.missingProperty("keyName", "key_name", reader),
            label = label
                ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DesiredDepartment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genre_key_name")
        stringAdapter.toJson(writer, value.genreKeyName)
        writer.name("key_name")
        stringAdapter.toJson(writer, value.keyName)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(DesiredDepartment)")
}
