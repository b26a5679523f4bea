/*
 * Converts CommunitiesTopicsCreateResponse to and from a one-key JSON object holding response_id.
 * fromJson reads that key with the shared Int adapter, skips any other names, and calls the public
 * constructor directly, since there is no defaulted parameter to track. toJson rejects a null
 * value and writes the single key back.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunitiesTopicsCreateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesTopicsCreateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "response_id")

    /**
     * 53 is 21 characters for the prefix, 31 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(53).apply {
            append("GeneratedJsonAdapter(").append("CommunitiesTopicsCreateResponse")
            append(')')
        }.toString()
    }

    /**
     * A repeated response_id key overwrites the earlier value; an explicit null throws at once,
     * while an absent key throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): CommunitiesTopicsCreateResponse {
        var responseId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response_id",
                        "response_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesTopicsCreateResponse(
                responseId = responseId ?: throw Util.missingProperty("response_id",
                    "response_id", reader)
                )
    }

    override fun toJson(writer: JsonWriter,
                   value_: CommunitiesTopicsCreateResponse?) {
        if (value_ == null) {
            throw NullPointerException(/* message = */ "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_id")
        intAdapter.toJson(writer, value_.responseId)
        writer.endObject()
    }
}
