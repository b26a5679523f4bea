/*
 * Reads and writes a CollegeDepartmentsIndexResponse as a JSON object with one by_colleges key,
 * using a Moshi list adapter for the ByCollege elements. fromJson records in bit 0 of a mask
 * whether the key was read. It then calls the normal constructor, or a cached reflective defaults
 * constructor when the key was absent. toJson always writes by_colleges, even when the list is
 * empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [CollegeDepartmentsIndexResponse]
 */
class CollegeDepartmentsIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDepartmentsIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("by_colleges")
    private val listOfByCollegeAdapter: JsonAdapter<List<CollegeDepartmentsIndexResponse.ByCollege>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CollegeDepartmentsIndexResponse.ByCollege::class.java),
        emptySet(),
        "byColleges"
    )

    override fun fromJson(reader: JsonReader): CollegeDepartmentsIndexResponse {
        var byColleges: List<CollegeDepartmentsIndexResponse.ByCollege>? = null

        // Bit 0 stays set while by_colleges is unread, and a set bit tells the defaults
        // constructor to use listOf().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    byColleges = listOfByCollegeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("byColleges", "by_colleges", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {} leaves the mask at -1 rather than 0xfffffffe, so the else branch
        // builds the object with an empty list.
        return if (mask0 == 0xfffffffe.toInt()) {
            CollegeDepartmentsIndexResponse(
                byColleges as List<CollegeDepartmentsIndexResponse.ByCollege>
            )
        } else {
            // The constructor is cached in constructorRef after the first lookup, so later calls
            // skip the reflection.
            val localConstructor: Constructor<CollegeDepartmentsIndexResponse> =
                this.constructorRef ?: CollegeDepartmentsIndexResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                byColleges,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<CollegeDepartmentsIndexResponse>? = null

    override fun toString(): String {
        // 53 is 21 for "GeneratedJsonAdapter(" plus 31 for the class name plus 1.
        return buildString(capacity = 53) {
            append("GeneratedJsonAdapter(")
            append("CollegeDepartmentsIndexResponse")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDepartmentsIndexResponse?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("by_colleges")
        listOfByCollegeAdapter.toJson(writer, value.byColleges)
        writer.endObject()
    }
}
