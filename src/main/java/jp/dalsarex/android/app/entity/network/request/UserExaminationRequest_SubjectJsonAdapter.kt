/*
 * Reads and writes UserExaminationRequest.Subject as a JSON object with a required key_name string
 * and three optional numeric scores. The constructor fetches String, boxed Int and boxed Double
 * adapters from Moshi. fromJson fills local variables in whatever order the keys arrive and builds
 * the Subject after the object closes. toJson writes the four keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserExaminationRequest_SubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExaminationRequest.Subject>() {

    /**
     * selectName returns 0 to 3 in this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key_name",
            "point",
            "allocation_of_marks",
            "deviation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key_name")

    /**
     * The boxed Integer type lets point and allocation_of_marks read JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "point")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "deviation")

    override fun fromJson(reader: JsonReader): UserExaminationRequest.Subject {
        var keyName: String? = null
        var point: Int? = null
        var allocationOfMarks: Int? = null
        var deviation: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only key_name is required, and an explicit null here throws at once.
                    keyName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key_name", "key_name", reader)
                }
                // The nullable scores treat a null value and an absent key alike.
                1 -> point = nullableIntAdapter.fromJson(reader)
                2 -> allocationOfMarks = nullableIntAdapter.fromJson(reader)
                3 -> deviation = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If key_name never appeared, missingProperty throws. For example, {"point": 80} fails
        // here, while {"key_name": "x"} yields a Subject with three null scores.
        return UserExaminationRequest.Subject(
            keyName = keyName ?: throw Util.missingProperty("key_name", "key_name", reader),
            point = point,
            allocationOfMarks = allocationOfMarks,
            deviation = deviation)
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UserExaminationRequest.Subject").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: UserExaminationRequest.Subject?) {
        // Rejects a null input; wrap the adapter with nullSafe() to write a null subject.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value_.keyName)
        writer.name("point")
        nullableIntAdapter.toJson(writer, value_.point)
        writer.name("allocation_of_marks")
        nullableIntAdapter.toJson(writer, value_.allocationOfMarks)
        writer.name("deviation")
        nullableDoubleAdapter.toJson(writer, value_.deviation)
        writer.endObject()
    }
}
