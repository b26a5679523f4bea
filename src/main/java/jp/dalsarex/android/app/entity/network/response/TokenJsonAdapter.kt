/*
 * Converts Token to and from a JSON object with access_token and access_token_secret, reading and
 * writing both through the same String adapter. Both properties are required and have no defaults,
 * so fromJson needs no mask or reflective constructor. It checks that both are present after the
 * object ends.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "access_token_secret")

    private val accessTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "access_token")

    @Suppress("RedundantNullableReturnType", "RedundantSuppression")
    override fun fromJson(reader: JsonReader): Token {
        var accessToken: String? = null
        var accessTokenSecret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    accessToken = accessTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("access_token", "access_token", reader)
                // Reuses accessTokenAdapter, and a JSON null here throws just as it does for
                // access_token.
                1 ->
                    accessTokenSecret = accessTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "access_token_secret", "access_token_secret", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty. A repeated key
        // keeps its last value.
        return Token(
            accessToken = accessToken
                ?: throw Util.missingProperty("access_token", "access_token", reader),
            accessTokenSecret = accessTokenSecret
                ?: throw Util.missingProperty(
                    "access_token_secret", "access_token_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Token?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        accessTokenAdapter.toJson(writer, value.accessToken)
        writer.name("access_token_secret")
        accessTokenAdapter.toJson(writer, value.accessTokenSecret)
        writer.endObject()
    }

    /**
     * 27 = 21 for the prefix + 5 for Token + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Token").append(')')
    }
}
