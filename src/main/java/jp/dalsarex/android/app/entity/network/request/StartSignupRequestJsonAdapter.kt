/*
 * Converts StartSignupRequest objects to and from JSON objects with the required string keys
 * "email", "consumer_key" and "consumer_secret". Reading consumes the object in any key order and
 * dispatches on the index that selectName finds in options. It ignores names that are not listed
 * and keeps the last value of a repeated key, and the request is built only after endObject.
 * Writing rejects a null request and emits the three keys in the listed order through the one
 * shared String adapter.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartSignupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartSignupRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "consumer_key",
        "consumer_secret")
    /**
     * One String adapter serves all three keys, even though it is requested under the name
     * "email".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun fromJson(reader: JsonReader): StartSignupRequest {
        reader.beginObject()
        var email: String? = null
        var consumerKey: String? = null
        var consumerSecret: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("email", "email", reader)
                1 -> consumerKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("consumer_key", "consumer_key", reader)
                2 -> consumerSecret = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("consumer_secret", "consumer_secret", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so an object that lacks both "email" and
        // "consumer_key" reports only "email".
        return StartSignupRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                consumerKey = consumerKey ?: throw Util.missingProperty("consumer_key",
                        "consumer_key", reader),
                consumerSecret = consumerSecret ?: throw Util.missingProperty("consumer_secret",
                        "consumer_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartSignupRequest?) {
        // The nullable parameter comes from the JsonAdapter signature, but a null request is
        // refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("consumer_key")
        stringAdapter.toJson(writer, value.consumerKey)
        writer.name("consumer_secret")
        stringAdapter.toJson(writer, value.consumerSecret)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of the result: 21 + 18 + 1 characters.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("StartSignupRequest").append(')') }
    }
}
