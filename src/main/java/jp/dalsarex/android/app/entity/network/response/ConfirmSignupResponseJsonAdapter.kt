/*
 * Converts ConfirmSignupResponse to and from JSON with access_token and username, which are both
 * required strings. With no defaulted parameters there is no mask and no reflection. fromJson
 * collects both values and then calls the constructor, and toJson writes both keys in order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConfirmSignupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmSignupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "username")

  /**
   * Both fields are String, so this one adapter serves both.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  override fun fromJson(reader: JsonReader): ConfirmSignupResponse {
    var accessToken: String? = null
    var username: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null is rejected at once, and a repeated key overwrites the earlier value.
        0 -> accessToken = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("access_token", "access_token", reader)

        1 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username",
            "username", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here as a missing property, and access_token is checked
    // first.
    return ConfirmSignupResponse(
        accessToken = accessToken ?: throw missingProperty("access_token", "access_token", reader),
        username = username ?: throw missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: ConfirmSignupResponse?) {
    // Null input is refused rather than written.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, response.accessToken)
    writer.name("username")
    stringAdapter.toJson(writer, response.username)
    writer.endObject()
  }

  /**
   * The capacity equals the label's length: 21 + 21 + 1 = 43.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ConfirmSignupResponse").append(')')
  }
}
