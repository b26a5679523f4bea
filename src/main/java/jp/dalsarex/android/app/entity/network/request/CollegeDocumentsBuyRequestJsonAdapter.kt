/*
 * Converts CollegeDocumentsBuyRequest to and from a JSON object whose single key, "key", holds a
 * list of strings. The Kotlin property collegeIds is stored under that JSON name. Other names are
 * skipped. A null or missing list makes fromJson fail.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollegeDocumentsBuyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDocumentsBuyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key")

    /**
     * The list adapter is built from the parameterized type List<String>, so every element has to
     * be read as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "key")

    override fun fromJson(reader: JsonReader): CollegeDocumentsBuyRequest {
        reader.beginObject()
        var key: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"key":["12","34"]} gives collegeIds ["12","34"]. {} throws missingProperty,
        // and the error names the JSON key "key", not collegeIds.
        return CollegeDocumentsBuyRequest(collegeIds = key ?: throw Util.missingProperty("key", "key", reader))
    }

    /**
     * Throws on a null value; null must be handled through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CollegeDocumentsBuyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        listOfStringAdapter.toJson(writer, value.collegeIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollegeDocumentsBuyRequest)"
}
