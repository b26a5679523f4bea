/*
 * Reads and writes MuteRequest as a JSON object with a single required username string. fromJson
 * skips any other keys and throws if username is null or absent. toJson writes that one key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MuteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MuteRequest>() {
    /**
     * Index 0 is the only known key; selectName yields -1 for anything else.
     */
    private val options = JsonReader.Options.of("username")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): MuteRequest {
        reader.beginObject()
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
            }
        }
        reader.endObject()
        // If username appears more than once, the last value wins. Absence is checked only after
        // the whole object is read.
        return MuteRequest(username = username ?: throw Util.missingProperty("username", "username", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MuteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MuteRequest)"
}
