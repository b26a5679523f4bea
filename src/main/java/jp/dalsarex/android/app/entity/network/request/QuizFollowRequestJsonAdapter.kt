/*
 * Reads and writes a QuizFollowRequest as a JSON object whose only field is "organizer_username",
 * passing the string itself to a Moshi String adapter.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuizFollowRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuizFollowRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("organizer_username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "organizer_username")

  public override fun fromJson(reader: JsonReader): QuizFollowRequest {
    var organizerUsername: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated "organizer_username" keys are accepted and the last one wins, because each match
      // overwrites the local; unrecognised keys have both name and value skipped.
      when (reader.selectName(options)) {
        0 -> organizerUsername = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("organizer_username", "organizer_username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // organizerUsername is still null here only if the key never appeared, so input {} throws
    // missingProperty instead of returning an object.
    return QuizFollowRequest(
        organizerUsername = organizerUsername ?: throw Util.missingProperty("organizer_username",
            "organizer_username", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuizFollowRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizer_username")
    stringAdapter.toJson(writer, value_.organizerUsername)
    writer.endObject()
  }

  /**
   * The capacity 39 equals the final text length: 21 characters of prefix, 17 of type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("QuizFollowRequest").append(')') }
}
