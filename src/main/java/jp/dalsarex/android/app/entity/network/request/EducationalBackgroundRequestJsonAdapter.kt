/*
 * Converts EducationalBackgroundRequest to and from a JSON object with the keys high_school and
 * college, and hands each value to the Moshi adapter for its type. fromJson matches each key
 * against the prebuilt options table and stores the value in a local nullable variable. It builds
 * the request only once the whole object has been read, so key order does not matter and a
 * repeated key keeps its last value. Unknown keys are skipped. toJson writes both keys in a fixed
 * order and throws if it is given null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EducationalBackgroundRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationalBackgroundRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "high_school", "college")

    private val highSchoolAdapter: JsonAdapter<HighSchool> =
        moshi.adapter(HighSchool::class.java, emptySet(), "high_school")

    private val collegeAdapter: JsonAdapter<College> =
        moshi.adapter(College::class.java, emptySet(), "college")

    override fun fromJson(reader: JsonReader): EducationalBackgroundRequest {
        var highSchool: HighSchool? = null
        var college: College? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, while a key that
                // never appears fails with missingProperty when the request is built.
                0 -> highSchool = highSchoolAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("high_school", "high_school", reader)
                1 -> college = collegeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("college", "college", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EducationalBackgroundRequest(
            highSchool = highSchool ?: throw Util.missingProperty("high_school", "high_school", reader),
            college = college ?: throw Util.missingProperty("college", "college", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EducationalBackgroundRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high_school")
        highSchoolAdapter.toJson(writer, value.highSchool)
        writer.name("college")
        collegeAdapter.toJson(writer, value.college)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "EducationalBackgroundRequest" + ")")
}
