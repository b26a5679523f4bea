/*
 * Converts AuthClientAuthResponse to and from a JSON object with two required string keys,
 * access_token and username. fromJson reads the keys in any order into nullable locals and skips
 * unknown ones. It builds the object after the closing brace and fails if either key was missing.
 * toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthClientAuthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthClientAuthResponse>() {

    /**
     * The key order sets what selectName returns: 0 for access_token, 1 for username and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
        "username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "access_token")

    override fun fromJson(reader: JsonReader): AuthClientAuthResponse {
        var accessToken: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, and a repeated key keeps its last value.
                0 -> accessToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("access_token", "access_token", reader)
                1 -> username = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only here, so the whole object is consumed before an absent
        // username is reported.
        return AuthClientAuthResponse(
                accessToken = accessToken ?: throw Util.missingProperty("access_token",
                    "access_token", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthClientAuthResponse?) {
        // Writing a null value needs a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "AuthClientAuthResponse" + ")"
}
