/*
 * Converts FsActivatesRequest to and from a JSON object carrying one required string, code.
 * fromJson walks the object, discards unrecognised keys, keeps the last code if it repeats, and
 * creates the request only after the closing brace. toJson writes that single key and throws when
 * handed a null request.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsActivatesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsActivatesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code")

    private val codeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): FsActivatesRequest {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for code throws unexpectedNull immediately, whereas a missing code
                // throws missingProperty after the object has been read.
                0 -> code = codeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsActivatesRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FsActivatesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "FsActivatesRequest" + ")")
}
