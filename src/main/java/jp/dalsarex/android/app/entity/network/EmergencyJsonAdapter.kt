/*
 * Reads and writes an Emergency as a JSON object with the keys title and body, both handled by one
 * nullable String adapter. fromJson matches names by their position in options, skips unknown keys
 * and leaves any absent key null; toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class EmergencyJsonAdapter(moshi: Moshi) : JsonAdapter<Emergency>() {
    /**
     * Index order here is what selectName returns, so 0 is title and 1 is body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")
    override fun toString(): String = "GeneratedJsonAdapter(${"Emergency"})"

    override fun fromJson(reader: JsonReader): Emergency {
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last one read wins.
                1 -> body = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Emergency(
            title = title,
            body = body)
    }

    override fun toJson(writer: JsonWriter, value: Emergency?) {
        // A null Emergency is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
