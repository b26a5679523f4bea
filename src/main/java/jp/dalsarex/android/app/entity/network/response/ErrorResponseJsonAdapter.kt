/*
 * Reads and writes ErrorResponse JSON with Moshi, using adapters obtained once in the constructor.
 * fromJson collects fields in any order, requires error_code to be present and non-null, and
 * leaves error_message null when it is missing or null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "error_code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error_message")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errorCode: Int? = null
    var errorMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error_code",
            "error_code", reader)
        // There is no null check here because error_message is nullable, so a JSON null and a
        // missing key both end up as null.
        1 -> errorMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"error_message":"x"} throws missingProperty because error_code never arrived,
    // while {"error_code":13} gives a null message.
    return ErrorResponse(
        error_code = errorCode ?: throw Util.missingProperty("error_code", "error_code", reader),
        error_message = errorMessage
    )
  }

  /**
   * Both keys are always named; whether a null message appears as JSON null depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    intAdapter.toJson(writer, value.error_code)
    writer.name("error_message")
    stringAdapter.toJson(writer, value.error_message)
    writer.endObject()
  }
}
