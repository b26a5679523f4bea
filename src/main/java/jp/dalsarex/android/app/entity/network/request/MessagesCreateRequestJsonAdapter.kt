/*
 * Reads and writes MessagesCreateRequest as a JSON object with recipient and content strings,
 * through one shared String adapter. fromJson accepts both keys in any order, skips unknown keys,
 * and fails if either key is null or missing. toJson writes both keys in order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagesCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesCreateRequest>() {
    /**
     * Positions here are the indexes that selectName returns, matched by the when branches below.
     */
    private val options = JsonReader.Options.of("recipient", "content")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "recipient")

    override fun fromJson(reader: JsonReader): MessagesCreateRequest {
        reader.beginObject()
        var recipient: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit null throws at
                // once.
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject, so the whole object is consumed before an
        // absent field is reported.
        return MessagesCreateRequest(recipient = recipient ?: throw Util.missingProperty("recipient",
            "recipient",
            reader),
            content = content ?: throw Util.missingProperty("content", "content", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MessagesCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesCreateRequest)"
}
