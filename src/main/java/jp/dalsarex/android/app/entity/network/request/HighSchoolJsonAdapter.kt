/*
 * Converts a HighSchool to and from a JSON object with the keys high_school_number and
 * high_school_name, using Moshi's streaming reader and writer directly. Both directions hand each
 * value to a child adapter taken from the Moshi instance at construction. The options table fixes
 * which index each key maps to in fromJson.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighSchoolJsonAdapter(moshi: Moshi) : JsonAdapter<HighSchool>() {

    /**
     * selectName returns 0 for high_school_number, 1 for high_school_name and -1 for any other
     * key, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("high_school_number", "high_school_name")

    /**
     * Uses the boxed Int type, so a JSON null and a missing key both leave the number as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "high_school_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "high_school_name")

    override fun fromJson(reader: JsonReader): HighSchool {
        reader.beginObject()
        var highSchoolNumber: Int? = null
        var highSchoolName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> highSchoolNumber = nullableIntAdapter.fromJson(reader)
                // An explicit null name fails here with the JSON path. A missing name is caught
                // only after the loop. A repeated key overwrites the earlier value.
                1 -> highSchoolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high_school_name",
                    "high_school_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the name is required. The number may still be null here.
        return HighSchool(highSchoolNumber,
            highSchoolName ?: throw Util.missingProperty("high_school_name", "high_school_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HighSchool?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high_school_number")
        nullableIntAdapter.toJson(writer, value.highSchoolNumber)
        writer.name("high_school_name")
        stringAdapter.toJson(writer, value.highSchoolName)
        writer.endObject()
    }

    /**
     * The capacity is the exact label length: 21 characters of prefix, 10 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HighSchool").append(')')
    }
}
