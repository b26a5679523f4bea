/*
 * Converts StartSignupResponse to and from a JSON object holding one required string,
 * "session_id", which maps to the sessionId property. Parsing collects the field while scanning
 * all names and builds the response only after the object is closed. Writing emits the same single
 * name.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [StartSignupResponse]'s JsonAdapter.
 */
class StartSignupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartSignupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "session_id")

    override fun fromJson(reader: JsonReader): StartSignupResponse {
        var sessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate of session_id replaces the earlier one, and a JSON null throws
                // immediately.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session_id", "session_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This throws when session_id never appeared; for example, for {"foo":1} the -1 branch
        // skips foo and leaves sessionId null.
        return StartSignupResponse(
            sessionId = sessionId ?: throw Util.missingProperty("session_id", "session_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartSignupResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StartSignupResponse)"
    }
}
