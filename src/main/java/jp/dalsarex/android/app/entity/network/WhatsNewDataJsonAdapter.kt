/*
 * Converts WhatsNewData to and from a JSON object whose whats_new key holds an array of WhatsNew
 * entries. The key is required, so fromJson fails on a null value or when the key never appears.
 * toJson writes the list from the whatsNews property under that same key.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [WhatsNewData].
 */
public class WhatsNewDataJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsNewData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("whats_new")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi decodes each array item with the
     * adapter for WhatsNew.
     */
    private val listOfWhatsNewAdapter: JsonAdapter<List<WhatsNew>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WhatsNew::class.java), emptySet(),
        "whats_new")

    public override fun fromJson(reader: JsonReader): WhatsNewData {
        var whatsNew: List<WhatsNew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> whatsNew = listOfWhatsNewAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("whats_new", "whats_new", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so unknown keys before or after
        // whats_new don't matter; an empty array passes.
        return WhatsNewData(whatsNew ?: throw Util.missingProperty("whats_new","whats_new",
            reader))
    }

    public override fun toJson(writer: JsonWriter, value: WhatsNewData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("whats_new")
        listOfWhatsNewAdapter.toJson(writer, value.whatsNews)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WhatsNewData").append(')') }
}
