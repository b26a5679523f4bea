/*
 * Reads and writes LeaveQuestionnaire as a JSON object with reason and content, both required.
 * fromJson collects each field into a nullable local and skips unrecognised keys. Only after the
 * closing brace does it check that both were seen, so a missing key is reported at the reader's
 * position at the end of the object.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaveQuestionnaireJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveQuestionnaire>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason","content")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "reason")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * Capacity 40 is 21 prefix characters plus 18 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LeaveQuestionnaire").append(')')
    }

  override fun fromJson(reader: JsonReader): LeaveQuestionnaire {
    var reason: Int? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from either field adapter is rejected immediately, so a null value and an absent
        // key give different errors.
        0 -> reason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // reason is checked before content, so when both are absent the error names reason.
    return LeaveQuestionnaire(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: LeaveQuestionnaire?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason")
    intAdapter.toJson(writer, value.reason)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
