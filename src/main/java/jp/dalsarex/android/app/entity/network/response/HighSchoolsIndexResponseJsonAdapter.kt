/*
 * Converts HighSchoolsIndexResponse to and from a JSON object with a single by_initial array,
 * handing the list to a Moshi adapter for List<HighSchoolByInitial>. While reading, one mask bit
 * notes whether by_initial appeared. After endObject the mask picks either the plain constructor
 * or a cached reflective defaults constructor. Writing always emits by_initial, even when the list
 * is empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.HighSchoolByInitial

class HighSchoolsIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HighSchoolsIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("by_initial")
    /**
     * The parameterized List type makes Moshi parse each element with its HighSchoolByInitial
     * adapter.
     */
    private val byInitialAdapter: JsonAdapter<List<HighSchoolByInitial>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HighSchoolByInitial::class.java),
                    emptySet(), "byInitial")

    @Volatile
    private var constructorRef: Constructor<HighSchoolsIndexResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HighSchoolsIndexResponse)"

    override fun fromJson(reader: JsonReader): HighSchoolsIndexResponse = reader.run {
        beginObject()
        var byInitial: List<HighSchoolByInitial>? = null
        // A set bit marks a constructor parameter left at its default value.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    byInitial = byInitialAdapter.fromJson(this)
                    // A JSON null for by_initial throws here before the bit is cleared, so a
                    // cleared bit always means a non-null list.
                    byInitial
                            ?: throw Util.unexpectedNull("byInitial", "by_initial", this)
                    mask0 = mask0 and 0b11111111111111111111111111111110UL.toInt()
                }
            }
        }
        endObject()
        // With by_initial present the mask is -2 and the direct constructor is used; {"other":1}
        // skips the unknown key, leaves -1 and falls to the reflective path.
        if (mask0 == 0b11111111111111111111111111111110UL.toInt()) {
            return HighSchoolsIndexResponse(
                    byInitial = byInitial as List<HighSchoolByInitial>
            )
        } else {
            val localConstructor: Constructor<HighSchoolsIndexResponse> =
                    constructorRef ?: HighSchoolsIndexResponse::class.java.getDeclaredConstructor(
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The null list argument is ignored, because bit 0 set in mask0 makes the constructor
            // supply emptyList(); the final null fills the marker slot.
            return localConstructor.newInstance(
                    byInitial,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HighSchoolsIndexResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("by_initial")
        // An empty list is written as an empty JSON array, not omitted.
        byInitialAdapter.toJson(this, value_.byInitial)

        endObject()
    }
}
