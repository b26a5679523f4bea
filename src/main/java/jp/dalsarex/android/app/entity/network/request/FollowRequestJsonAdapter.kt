/*
 * Converts FollowRequest to and from a JSON object whose single required field is the string
 * username. fromJson loops over the keys, skips any it does not know, lets a repeated username
 * overwrite the earlier one, and constructs the request after endObject. toJson emits the one key,
 * and a null request throws because nullSafe() is needed for that.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "username")

    private val usernameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): FollowRequest {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here with unexpectedNull; an absent username
                // reaches the builder below and throws missingProperty there.
                0 -> username = usernameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "FollowRequest" + ")")
}
