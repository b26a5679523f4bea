/*
 * Converts a QuizUpdateResultRequest to and from a JSON object carrying only the required string
 * "comment", using a String adapter from the given Moshi instance.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuizUpdateResultRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuizUpdateResultRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  public override fun fromJson(reader: JsonReader): QuizUpdateResultRequest {
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "comment" maps to branch 0. For input {"comment":"ok","extra":1}, the extra key and
      // its value are skipped and the result holds comment "ok".
      when (reader.selectName(options)) {
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no comment key was read, missingProperty is thrown here. An empty string still counts as
    // present.
    return QuizUpdateResultRequest(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuizUpdateResultRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  /**
   * Capacity 45 is 21 characters of prefix, 23 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("QuizUpdateResultRequest").append(')') }
}
