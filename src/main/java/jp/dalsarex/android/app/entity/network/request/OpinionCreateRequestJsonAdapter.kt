/*
 * Converts OpinionCreateRequest to and from a JSON object holding a content string and a
 * need_reply boolean, both required. fromJson reads the keys in any order into nullable locals,
 * where null means not yet seen. It skips unknown keys and builds the object once the JSON object
 * is closed. toJson writes content and then need_reply.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpinionCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OpinionCreateRequest>() {
    private val options = JsonReader.Options.of("content", "need_reply")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "need_reply")

    override fun fromJson(reader: JsonReader): OpinionCreateRequest {
        reader.beginObject()
        var content: String? = null
        // Nullable so that a missing need_reply can be told apart from false and then rejected
        // after the loop.
        var needReply: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                // A JSON null here throws immediately, while an absent key is reported by
                // missingProperty below.
                1 -> needReply = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("need_reply", "need_reply", reader)
            }
        }
        reader.endObject()
        return OpinionCreateRequest(content = content ?: throw Util.missingProperty("content", "content", reader),
            needReply = needReply ?: throw Util.missingProperty("need_reply", "need_reply", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OpinionCreateRequest?) {
        // Writing a null value throws, so callers must wrap the adapter with nullSafe() to allow
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("need_reply")
        booleanAdapter.toJson(writer, value_.needReply)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpinionCreateRequest)"
}
