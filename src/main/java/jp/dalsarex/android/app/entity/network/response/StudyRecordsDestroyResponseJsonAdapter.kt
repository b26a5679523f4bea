/*
 * Converts StudyRecordsDestroyResponse to and from JSON as a single integer under record_id.
 * fromJson calls the plain constructor when the key is read. Otherwise it uses a reflected, cached
 * constructor that applies the class's default. toJson always writes record_id.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StudyRecordsDestroyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudyRecordsDestroyResponse>() {

    private val options = JsonReader.Options.of("record_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "recordId")

    @Volatile
    private var constructorRef: Constructor<StudyRecordsDestroyResponse>? = null

    override fun fromJson(reader: JsonReader): StudyRecordsDestroyResponse {
        // Starts at 0 rather than null so that the reflected path passes a real int to the
        // primitive parameter. With bit 0 still set, the constructor replaces that 0 with the
        // class's default.
        var recordId: Int? = 0
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws; only a missing key leads to the default.
                    recordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordId", "record_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // At -2, bit 0 was cleared, so recordId holds the parsed value and the !! never fails.
        return if (mask0 == -2) {
            StudyRecordsDestroyResponse(
                recordId!!
            )
        } else {
            // The two primitive Int types are the record id and the default mask, followed by the
            // marker type.
            val localConstructor: Constructor<StudyRecordsDestroyResponse> =
                constructorRef
                    ?: StudyRecordsDestroyResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                recordId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyRecordsDestroyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_id")
        intAdapter.toJson(writer, value.recordId)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("StudyRecordsDestroyResponse").append(')')
        }
}
