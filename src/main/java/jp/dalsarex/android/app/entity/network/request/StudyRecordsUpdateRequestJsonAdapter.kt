/*
 * Reads and writes StudyRecordsUpdateRequest as a JSON object with six snake_case keys. Reading
 * matches each key against the options table and clears a bit in mask0 for every defaulted
 * property it sees. The final mask picks either the plain constructor or the Kotlin defaults
 * constructor, which is found by reflection once and kept in constructorRef. Writing emits all six
 * keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyRecordsUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StudyRecordsUpdateRequest>() {

    /**
     * Case numbers in fromJson are indexes into this list, so both must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("record_datetime", "duration", "amount", "comment", "start_position", "end_position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "record_datetime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    /**
     * Filled on the first read that lacks a defaulted key; threads racing here each look up the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StudyRecordsUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): StudyRecordsUpdateRequest {
        reader.beginObject()
        var recordDatetime: String? = null
        var duration: Int? = null
        var amount: Int? = null
        var comment: String? = null
        var startPosition: Int? = null
        var endPosition: Int? = null
        // Bits 1 to 5 stand for duration, amount, comment, start_position and end_position; bit 0
        // is never cleared because record_datetime has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value.
                    recordDatetime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("record_datetime", "record_datetime", reader)
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so null replaces the class
                    // default.
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    comment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    startPosition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    endPosition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        return if (mask0 == 0xFFFFFFC1.toInt()) {
            // All five bits cleared gives -1 without 0x3E, which is 0xFFFFFFC1; comment is then
            // known to be non-null, since bit 3 clears only after a non-null read.
            StudyRecordsUpdateRequest(
                    recordDatetime = recordDatetime ?: throw Util.missingProperty("record_datetime", "record_datetime", reader),
                    duration = duration,
                    amount = amount,
                    comment = comment as String,
                    startPosition = startPosition,
                    endPosition = endPosition
            )
        } else {
            // Example: if only record_datetime and comment are present, mask0 is 0xFFFFFFF7, so
            // bits 1, 2, 4 and 5 stay set and the class defaults replace the null arguments for
            // those four.
            val localConstructor: Constructor<StudyRecordsUpdateRequest> = this.constructorRef
                    ?: StudyRecordsUpdateRequest::class.java.getDeclaredConstructor(String::class.java, Integer::class.java, Integer::class.java, String::class.java, Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    recordDatetime ?: throw Util.missingProperty("record_datetime", "record_datetime", reader),
                    duration,
                    amount,
                    comment,
                    startPosition,
                    endPosition,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StudyRecordsUpdateRequest?) {
        if (value_ == null) {
            // Null values are refused here; wrap the adapter with nullSafe to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("record_datetime")
        stringAdapter.toJson(writer, value_.recordDatetime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("start_position")
        nullableIntAdapter.toJson(writer, value_.startPosition)
        writer.name("end_position")
        nullableIntAdapter.toJson(writer, value_.endPosition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StudyRecordsUpdateRequest)"
    }
}
