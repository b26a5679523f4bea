/*
 * Maps SuggestResponse to and from a JSON object whose only key, suggestions, holds an array of
 * strings parsed by a Moshi list adapter. Unknown keys are skipped. After the loop, a one-bit mask
 * decides between the direct constructor and a reflectively found default-argument constructor,
 * which is cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "suggestions")

    @Volatile
    private var constructorRef: Constructor<SuggestResponse>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SuggestResponse {
        reader.beginObject()
        // Bit 0 stays set when "suggestions" is absent, so the default value is used.
        var mask = -1
        var suggestions: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means a key outside options; skipping both its name and its value
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    suggestions = listOfStringAdapter.fromJson(reader)
                    // Rejecting null means "suggestions": null fails parsing, while a missing key
                    // yields an empty list.
                    if (suggestions == null) {
                        throw Util.unexpectedNull("suggestions", "suggestions", reader)
                    }
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        if (mask == (0.inv() shl 1)) {
            return SuggestResponse(
                suggestions = suggestions!!,
            )
        } else {
            // The volatile field is read once into a local so the null check and the use see the
            // same reference.
            val localConstructorRef = constructorRef
            return (if (localConstructorRef == null) {
                // Parameters: the list, the default mask (-1 when suggestions was absent, so bit 0
                // selects its default) and a marker passed as null.
                val tmpConstructorReference = SuggestResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = tmpConstructorReference
                tmpConstructorReference
            } else {
                localConstructorRef
            }).newInstance(
                suggestions,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SuggestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        listOfStringAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }

    /**
     * 37 = 21 + 15 + 1, the exact length built.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SuggestResponse")
        append(')')
    }
}
