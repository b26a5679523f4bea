/*
 * Reads and writes UserExaminationsIndexResponse as a JSON object with the single key
 * examinations, and passes the list elements to a Moshi adapter for List<UserExamination>.
 * fromJson tracks with one bit whether the key appeared. If it did, the constructor is called
 * directly. Otherwise the mask goes to a reflectively found defaults constructor, cached in
 * constructorRef, so the declared empty list is used.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.UserExamination
import java.lang.reflect.Constructor

class UserExaminationsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserExaminationsIndexResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("examinations")

    private val examinationsAdapter: JsonAdapter<List<UserExamination>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserExamination::class.java), emptySet(),
            "examinations")

    @Volatile
    private var constructorRef: Constructor<UserExaminationsIndexResponse>? = null

    @Suppress("RedundantNullableReturnType", "RedundantSuppression")
    override fun fromJson(reader: JsonReader): UserExaminationsIndexResponse {
        var examinations: List<UserExamination>? = null
        // The bit is cleared once the property is read; if still set, the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws, and only a missing key falls back to the default list. A
                    // repeated key keeps its last value.
                    examinations = examinationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("examinations", "examinations", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -2 (~1) only when bit 0 was cleared. An object such as {} leaves it at -1 and
        // takes the else branch.
        return if (mask0 == -2) {
            UserExaminationsIndexResponse(
                examinations = examinations as List<UserExamination>)
        } else {
            val localConstructor: Constructor<UserExaminationsIndexResponse> =
                this.constructorRef ?:
                UserExaminationsIndexResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // examinations is still null here. The set bit makes the constructor substitute
            // listOf(), and the last null fills the marker parameter.
            localConstructor.newInstance(
                examinations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserExaminationsIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examinations")
        examinationsAdapter.toJson(writer, value.examinations)
        writer.endObject()
    }

    /**
     * 51 = 21 for the prefix + 29 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserExaminationsIndexResponse").append(')')
    }
}
