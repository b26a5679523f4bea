/*
 * Parses and writes CollegeDetailsHistoryResponse, whose only JSON key is "colleges". That key
 * holds a list decoded element by element through Moshi's adapter for List<CollegeDetailHistory>.
 * fromJson reads the key if present, rejects a JSON null for it, skips other keys and tracks
 * presence in mask0. toJson writes the list under "colleges". A missing key sends construction
 * through the default-argument constructor cached in constructorRef, so colleges becomes an empty
 * list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailsHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailsHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("colleges")
    private val collegesAdapter: JsonAdapter<List<CollegeDetailHistory>> = moshi
            .adapter<List<CollegeDetailHistory>>(Types.newParameterizedType(List::class.java,
                    CollegeDetailHistory::class.java), emptySet(), "colleges")
    @Volatile
    private var constructorRef: Constructor<CollegeDetailsHistoryResponse>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailsHistoryResponse {
        var colleges: List<CollegeDetailHistory>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Throws a JsonDataException naming the field and the reader's path, because
                    // colleges is non-null.
                    colleges = collegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colleges",
                            "colleges", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was read, so colleges is non-null here and the cast holds. Otherwise
        // mask0 is -1 and bit 0 selects the empty-list default.
        if (mask0 == -2) {
            return CollegeDetailsHistoryResponse(colleges as List<CollegeDetailHistory>)
        } else {
            val localConstructor: Constructor<CollegeDetailsHistoryResponse> =
                    this.constructorRef ?: CollegeDetailsHistoryResponse::class.java.getDeclaredConstructor(
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    colleges,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailsHistoryResponse?) {
        if (value == null) {
            throw NullPointerException ("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colleges")
        collegesAdapter.toJson(writer, value.colleges)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CollegeDetailsHistoryResponse" + ")"
    }
}
