/*
 * Converts the top-level WhatsNewResponse object, whose single required data key holds a
 * WhatsNewData object decoded by the adapter Moshi supplies for that type. Reading thus descends
 * from data to its whats_new array and then to each entry. A null data value or a missing data key
 * ends the read with an exception.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [WhatsNewResponse].
 */
public class WhatsNewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsNewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val whatsNewDataAdapter: JsonAdapter<WhatsNewData> = moshi.adapter(WhatsNewData::class.java,
        emptySet(), "data")

    public override fun fromJson(reader: JsonReader): WhatsNewResponse {
        var data: WhatsNewData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = whatsNewDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so the error is raised only once the whole object has
        // been consumed.
        return WhatsNewResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: WhatsNewResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        whatsNewDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 38 is the exact capacity: 21 prefix characters, 16 for the class name and one parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WhatsNewResponse").append(')') }
}
