/*
 * Converts SettingsUpdateEmailRequest to and from a JSON object with the required string keys
 * email and password. One String adapter serves both fields. fromJson accepts the keys in any
 * order; it rejects a null value as soon as it is read, and a missing key only after the object
 * closes.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateEmailRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Shared by both fields, even though its lookup name is email.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): SettingsUpdateEmailRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                // Example: {"password":"p","email":"e"} fills both locals despite the key order,
                // because matching is by name and not by position.
                1 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, email is checked first, so its missingProperty is the one
        // thrown.
        return SettingsUpdateEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 48 equals the result length: 21 for the prefix, 26 for the name and 1 for
        // the parenthesis.
        return StringBuilder(48)
                .append("GeneratedJsonAdapter(").append("SettingsUpdateEmailRequest")
                .append(')').toString()
    }
}
