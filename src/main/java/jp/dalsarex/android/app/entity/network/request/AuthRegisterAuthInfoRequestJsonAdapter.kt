/*
 * Converts AuthRegisterAuthInfoRequest to and from a JSON object with the keys email and password,
 * using Moshi's streaming reader and writer. One shared String adapter handles both fields.
 * fromJson gathers the values into nullable locals while it scans the object and builds the
 * request only after endObject. toJson writes the two keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRegisterAuthInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthRegisterAuthInfoRequest>() {

    /**
     * selectName returns a key's index in this list, 0 for email and 1 for password, or -1 for any
     * other key, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "email"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AuthRegisterAuthInfoRequest)"

    override fun fromJson(reader: JsonReader): AuthRegisterAuthInfoRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key that is present fails here, not at construction.
                // If a key repeats, the later value overwrites the earlier one.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email", "email", reader
                )
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password", reader
                )
                -1 -> {
                    // The name and its value must both be skipped so the reader stays aligned on
                    // the next name; otherwise extra keys would break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty, which names the
        // JSON key and the reader's path.
        return AuthRegisterAuthInfoRequest(email = email ?: throw Util.missingProperty(
                "email", "email", reader
            ), password = password ?: throw Util.missingProperty(
                "password", "password", reader
            ))
    }

    override fun toJson(writer: JsonWriter, request: AuthRegisterAuthInfoRequest?) {
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, request.email)
        writer.name("password")
        stringAdapter.toJson(writer, request.password)
        writer.endObject()
    }
}
