/*
 * Converts StudyUnit to and from a JSON object whose only key is unit_name. Because unitName gets
 * no default here, fromJson needs no mask or reflective constructor: it calls StudyUnit directly
 * and fails when the key is absent or null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudyUnitJsonAdapter(moshi: Moshi) : JsonAdapter<StudyUnit>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unit_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "unitName")

    override fun toString(): String = "GeneratedJsonAdapter(StudyUnit)"

    override fun fromJson(reader: JsonReader): StudyUnit {
        reader.beginObject()
        // This stays null only if unit_name never appears, and the constructor call below turns
        // that into a missing-property error. An explicit JSON null fails earlier, as an
        // unexpected null.
        var unitName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitName",
                        "unit_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StudyUnit(
                unitName = unitName ?: throw Util.missingProperty("unitName", "unit_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StudyUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit_name")
        stringAdapter.toJson(writer, value.unitName)
        writer.endObject()
    }
}
