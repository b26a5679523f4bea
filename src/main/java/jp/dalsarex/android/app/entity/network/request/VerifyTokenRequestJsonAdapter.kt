/*
 * Converts a VerifyTokenRequest to and from a JSON object with two required non-null string keys,
 * session_id and token. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It builds the object only after the closing brace. toJson writes both keys in a
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyTokenRequest>() {

    /**
     * The key order here fixes what selectName returns: 0 for session_id, 1 for token and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id",
        "token")

    /**
     * This one String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "session_id")

    override fun fromJson(reader: JsonReader): VerifyTokenRequest {
        var sessionId: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value. An explicit JSON null fails at once
            // instead of counting as absent.
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("session_id", "session_id", reader)
                1 -> token = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only here, after endObject, so {"token":"t"} is rejected
        // for a missing session_id.
        return VerifyTokenRequest(
                sessionId = sessionId ?: throw Util.missingProperty("session_id", "session_id", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "VerifyTokenRequest" + ")"
}
