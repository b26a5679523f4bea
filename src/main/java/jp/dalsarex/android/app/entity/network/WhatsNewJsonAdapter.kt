/*
 * Converts WhatsNew to and from a JSON object of four required strings. fromJson collects each
 * known key into a nullable local and rejects a JSON null at once. After the object closes, it
 * checks that every key was seen before it calls the constructor. toJson writes the four keys in a
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [WhatsNew].
 */
public class WhatsNewJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsNew>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "contents",
        "opened_at")

    /**
     * A single String adapter handles all four keys in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    public override fun fromJson(reader: JsonReader): WhatsNew {
        var id: String? = null
        var title: String? = null
        var contents: String? = null
        var openedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is accepted and only its last value is kept.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                    "contents", reader)
                3 -> openedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opened_at",
                    "opened_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so only the first is reported: if both id
        // and title are absent, the error names id.
        return WhatsNew(id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                contents ?: throw Util.missingProperty("contents", "contents", reader),
                openedAt ?: throw Util.missingProperty("opened_at", "opened_at", reader))
    }

    /**
     * Null is rejected rather than written; because all four properties are non-null strings,
     * every object written here can be read back by fromJson.
     */
    public override fun toJson(writer: JsonWriter, value: WhatsNew?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.name("opened_at")
        stringAdapter.toJson(writer, value.openedAt)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the result: a 21-character prefix, 8 for the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WhatsNew").append(')') }
}
