/*
 * Reads and writes the nested EducationalBackgroundHighSchool type as a JSON object holding one
 * required key, high_school. The HighSchool value itself goes to the adapter Moshi returns for
 * that class. This adapter only handles the enclosing object, the null and missing checks and
 * skipping unknown keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateEducationalHighSchoolRequest_EducationalBackgroundHighSchoolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool>() {

    private val options: JsonReader.Options = JsonReader.Options.of("high_school")

    private val highSchoolAdapter: JsonAdapter<HighSchool> = moshi.adapter<HighSchool>(HighSchool::class.java,
            emptySet(), "high_school")

    override fun fromJson(reader: JsonReader): SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool {
        var highSchool: HighSchool? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the HighSchool delegate returns null, reading stops with unexpectedNull, so a
                // high_school key that is present but null is reported differently from one that
                // is absent.
                0 -> highSchool = highSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high_school",
                        "high_school", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} skips the unknown key, leaves highSchool null and throws
        // missingProperty for high_school.
        return SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool(
            highSchool = highSchool ?: throw Util.missingProperty("high_school", "high_school", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high_school")
        highSchoolAdapter.toJson(writer, value.highSchool)
        writer.endObject()
    }

    override fun toString(): String {
        // 96 is the result length: 21 for the prefix, 74 for the qualified type name and 1 for the
        // parenthesis.
        return StringBuilder(96)
                .append("GeneratedJsonAdapter(").append("SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool")
                .append(')').toString()
    }
}
