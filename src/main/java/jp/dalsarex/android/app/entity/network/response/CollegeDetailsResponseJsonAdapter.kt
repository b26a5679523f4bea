/*
 * Converts CollegeDetailsResponse to and from a JSON object with one key, "colleges", and hands
 * the list itself to a Moshi adapter for List<CollegeDetail>. While reading, a bit mask records
 * whether "colleges" appeared. The mask then decides between calling the constructor directly and
 * calling Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.CollegeDetail
import java.lang.reflect.Constructor

/**
 * [CollegeDetailsResponse] のJSON変換を行います。
 */
class CollegeDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailsResponse>() {

    private val options = JsonReader.Options.of(
        "colleges")

    private val collegesAdapter: JsonAdapter<List<CollegeDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDetail::class.java),
        emptySet(), "colleges")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailsResponse {
        var colleges: List<CollegeDetail>? = null
        // Every bit starts set. Bit 0 is cleared once "colleges" is read, and any bit still set
        // tells the default-argument constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default. A
                    // repeated key overwrites the earlier list.
                    colleges = collegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colleges",
                        "colleges", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared equals 0xfffffffe, so this branch runs only when colleges was
        // read.
        if (mask0 == 0xfffffffe.toInt()) {
            // We know there's better overload available:
            return CollegeDetailsResponse(
                colleges as List<CollegeDetail>)
        }
        // The lookup happens on first use only. Because the field is volatile, concurrent first
        // calls can at worst repeat the lookup.
        val localConstructor: Constructor<CollegeDetailsResponse> = constructorRef ?:
        CollegeDetailsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            colleges,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colleges")
        collegesAdapter.toJson(writer, value.colleges)
        writer.endObject()
    }

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(CollegeDetailsResponse)": 21 + 22 + 1
     * characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CollegeDetailsResponse").append(')')
    }
}
