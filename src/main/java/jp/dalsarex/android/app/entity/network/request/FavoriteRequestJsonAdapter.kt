/*
 * Converts FavoriteRequest to and from a JSON object holding one required username string.
 * fromJson reads the whole object, ignores unknown keys and keeps the last username if the key
 * repeats, then builds the request. toJson writes only that key, and a null request passed to it
 * throws instead of producing JSON null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "username")

    private val usernameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): FavoriteRequest {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null username fails here with unexpectedNull; a missing one fails with
                // missingProperty once the object has been fully consumed.
                0 -> username = usernameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "FavoriteRequest" + ")")
}
