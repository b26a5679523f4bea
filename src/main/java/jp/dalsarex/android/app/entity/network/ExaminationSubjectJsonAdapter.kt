/*
 * Converts ExaminationSubject to and from a JSON object with keys subject_key, subject_name and
 * allocation_of_marks. It reads the two text fields with a shared String adapter and the marks
 * with an Int adapter. All three fields are required and have no defaults, so no mask or
 * reflective constructor is needed. Writing emits the keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExaminationSubjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExaminationSubject>() {

    /**
     * selectName returns 0 to 2 in this order to match the when branches; any unknown key returns
     * -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subject_key", "subject_name", "allocation_of_marks")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subjectKey")

    /**
     * A JSON null for allocation_of_marks throws, not turning into zero.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "allocationOfMarks")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ExaminationSubject" + ")"

    override fun fromJson(reader: JsonReader): ExaminationSubject {
        var subjectKey: String? = null
        var subjectName: String? = null
        var allocationOfMarks: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value; an explicit null for any known key fails
            // immediately with unexpectedNull.
            when (reader.selectName(options)) {
                0 -> {
                    subjectKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjectKey", "subject_key", reader)
                }
                1 -> {
                    subjectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjectName", "subject_name", reader)
                }
                2 -> {
                    allocationOfMarks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allocationOfMarks", "allocation_of_marks", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key that never appeared in the object throws missingProperty, naming both the
        // property and its JSON key.
        return ExaminationSubject(
                subjectKey = subjectKey ?: throw Util.missingProperty("subjectKey", "subject_key",
                    reader),
                subjectName = subjectName ?: throw Util.missingProperty("subjectName",
                    "subject_name", reader),
                allocationOfMarks = allocationOfMarks ?: throw Util.missingProperty(
                        "allocationOfMarks", "allocation_of_marks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminationSubject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject_key")
        stringAdapter.toJson(writer, value.subjectKey)
        writer.name("subject_name")
        stringAdapter.toJson(writer, value.subjectName)
        writer.name("allocation_of_marks")
        intAdapter.toJson(writer, value.allocationOfMarks)
        writer.endObject()
    }
}
