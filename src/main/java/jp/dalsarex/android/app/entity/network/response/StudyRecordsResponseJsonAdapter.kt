/*
 * Converts StudyRecordsResponse to and from JSON through Moshi, mapping record_id, status and
 * study_challenge onto their properties. fromJson walks the object once and hands each value to a
 * per-type adapter. It tracks which keys appeared in a bitmask. When every key was present, it
 * calls the constructor directly; otherwise it uses the default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes the three keys back in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyChallenge
import java.lang.reflect.Constructor

class StudyRecordsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StudyRecordsResponse>() {
    /**
     * Key order fixes the indices selectName returns (0 record_id, 1 status, 2 study_challenge),
     * matching the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("record_id", "status", "study_challenge")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recordId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStudyChallengeAdapter: JsonAdapter<StudyChallenge?> = moshi.adapter(StudyChallenge::class.java, emptySet(), "studyChallenge")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StudyRecordsResponse>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StudyRecordsResponse {
        // Starts at 0 rather than null so the default path can pass a value to the Int parameter;
        // the mask still makes the constructor apply the declared default.
        var recordId: Int? = 0
        reader.beginObject()
        // Each property read clears its bit; any bit left set means that property takes its default.
        var mask = -1
        var status: String? = null
        var studyChallenge: StudyChallenge? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recordId = intAdapter.fromJson(reader)
                    if (recordId == null) {
                        // A null result is rejected with an error naming both the property and its
                        // JSON key, instead of reaching the non-null Int parameter.
                        throw Util.unexpectedNull("recordId", "record_id", reader)
                    }
                    mask = mask and (1.inv())
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    studyChallenge = nullableStudyChallengeAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // 0.inv() shl 3 is -8, with every bit set except the three property bits, so equality
        // means all keys were read. Example: if only status is missing, the mask ends as -6 with
        // bit 1 still set, so the reflective path runs and status gets its default.
        if (mask == (0.inv() shl 3)) {
            return StudyRecordsResponse(
                recordId = recordId!!,
                status = status,
                studyChallenge = studyChallenge,
            )
        } else {
            val localConstructorRef = constructorRef
            return (if (localConstructorRef == null) {
                val tmpConstructorReference = StudyRecordsResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java, StudyChallenge::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = tmpConstructorReference
                tmpConstructorReference
            } else {
                localConstructorRef
            }).newInstance(
                recordId,
                status,
                studyChallenge,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StudyRecordsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_id")
        intAdapter.toJson(writer, value_.recordId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("study_challenge")
        nullableStudyChallengeAdapter.toJson(writer, value_.studyChallenge)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length built: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("StudyRecordsResponse")
        append(')')
    }
}
