/*
 * Converts UserExaminationRequest to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for an adapter per value type, and fromJson and toJson reuse them.
 * The nested lists go to whatever adapters Moshi supplies for Subject and Judgment. Reading
 * gathers keys in any order into nullable locals and builds the object only after the closing
 * brace. Writing emits all eight keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserExaminationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExaminationRequest>() {

    /**
     * The key order sets the index that selectName returns: key_name is 0 and college_judgments is
     * 7, matching the when branches in fromJson, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key_name",
            "examined_on",
            "point",
            "allocation_of_marks",
            "deviation",
            "note",
            "subjects",
            "college_judgments")

    /**
     * One String adapter is shared by key_name, examined_on and note.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key_name")

    /**
     * The boxed Integer type lets point and allocation_of_marks accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "point")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "deviation")

    private val listOfSubjectAdapter: JsonAdapter<List<UserExaminationRequest.Subject>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserExaminationRequest.Subject::class.java),
            emptySet(), "subjects")

    private val listOfJudgmentAdapter: JsonAdapter<List<UserExaminationRequest.Judgment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserExaminationRequest.Judgment::class.java),
            emptySet(), "college_judgments")

    /**
     * Nullable locals tell a key never seen from one that was read. Required fields throw at once
     * on an explicit null, while optional ones keep the null.
     */
    override fun fromJson(reader: JsonReader): UserExaminationRequest {
        var keyName: String? = null
        var examinedOn: String? = null
        var point: Int? = null
        var allocationOfMarks: Int? = null
        var deviation: Double? = null
        var note: String? = null
        var subjects: List<UserExaminationRequest.Subject>? = null
        var collegeJudgments: List<UserExaminationRequest.Judgment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key_name", "key_name", reader)
                }
                1 -> {
                    examinedOn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("examined_on", "examined_on", reader)
                }
                // An explicit null and a missing key both leave point null.
                2 -> point = nullableIntAdapter.fromJson(reader)
                3 -> allocationOfMarks = nullableIntAdapter.fromJson(reader)
                4 -> deviation = nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    note = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("note", "note", reader)
                }
                6 -> {
                    subjects = listOfSubjectAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subjects", "subjects", reader)
                }
                7 -> {
                    collegeJudgments = listOfJudgmentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("college_judgments", "college_judgments",
                                    reader)
                }
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name and skipValue consumes
                    // the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field still null here never appeared, so missingProperty throws. For example,
        // a body lacking note fails even when every other key is present.
        return UserExaminationRequest(
                keyName = keyName ?: throw Util.missingProperty("key_name", "key_name", reader),
                examinedOn = examinedOn ?: throw Util.missingProperty("examined_on",
                        "examined_on", reader),
                point = point,
                allocationOfMarks = allocationOfMarks,
                deviation = deviation,
                note = note ?: throw Util.missingProperty("note", "note", reader),
                subjects = subjects ?: throw Util.missingProperty("subjects", "subjects", reader),
                collegeJudgments = collegeJudgments ?: throw Util.missingProperty("college_judgments",
                        "college_judgments", reader))
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserExaminationRequest").append(')')
    }

    /**
     * A null value is rejected outright, so callers who want JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserExaminationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value_.keyName)
        writer.name("examined_on")
        stringAdapter.toJson(writer, value_.examinedOn)
        writer.name("point")
        // A null point goes to the boxed adapter, which writes null; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.point)
        writer.name("allocation_of_marks")
        nullableIntAdapter.toJson(writer, value_.allocationOfMarks)
        writer.name("deviation")
        nullableDoubleAdapter.toJson(writer, value_.deviation)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("subjects")
        listOfSubjectAdapter.toJson(writer, value_.subjects)
        writer.name("college_judgments")
        listOfJudgmentAdapter.toJson(writer, value_.collegeJudgments)
        writer.endObject()
    }
}
