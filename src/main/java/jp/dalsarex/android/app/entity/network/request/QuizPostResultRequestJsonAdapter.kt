/*
 * Reads and writes QuizPostResultRequest as a flat JSON object of seven required string fields.
 * One String adapter from Moshi serves every field, and the options table gives each key an index
 * that the when branches in fromJson depend on. Reading collects each field into a nullable local
 * and builds the object only after the whole JSON object is consumed. A JSON null therefore fails
 * at once, while an absent key fails at the end.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuizPostResultRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuizPostResultRequest>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for quiz_public_id to 6
   * for comment. Reordering or inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quiz_public_id", "quiz_title",
      "quiz_image_url", "chapter_public_id", "chapter_title", "score", "comment")

  /**
   * This single adapter instance is shared by all seven fields, even though it is requested with
   * the first key's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quiz_public_id")

  public override fun fromJson(reader: JsonReader): QuizPostResultRequest {
    var quizPublicId: String? = null
    var quizTitle: String? = null
    var quizImageUrl: String? = null
    var chapterPublicId: String? = null
    var chapterTitle: String? = null
    var score: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value. Any key not
      // in options yields -1 and is skipped entirely.
      when (reader.selectName(options)) {
        0 -> quizPublicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiz_public_id",
            "quiz_public_id", reader)
        1 -> quizTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiz_title",
            "quiz_title", reader)
        2 -> quizImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiz_image_url",
            "quiz_image_url", reader)
        3 -> chapterPublicId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chapter_public_id", "chapter_public_id", reader)
        4 -> chapterTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapter_title",
            "chapter_title", reader)
        5 -> score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
            reader)
        6 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in argument order, so input missing both quiz_title and score reports
    // quiz_title first.
    return QuizPostResultRequest(
        quizPublicId = quizPublicId ?: throw Util.missingProperty("quiz_public_id", "quiz_public_id",
            reader),
        quizTitle = quizTitle ?: throw Util.missingProperty("quiz_title", "quiz_title", reader),
        quizImageUrl = quizImageUrl ?: throw Util.missingProperty("quiz_image_url", "quiz_image_url",
            reader),
        chapterPublicId = chapterPublicId ?: throw Util.missingProperty("chapter_public_id",
            "chapter_public_id", reader),
        chapterTitle = chapterTitle ?: throw Util.missingProperty("chapter_title", "chapter_title",
            reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuizPostResultRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written in the fixed order of options, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("quiz_public_id")
    stringAdapter.toJson(writer, value_.quizPublicId)
    writer.name("quiz_title")
    stringAdapter.toJson(writer, value_.quizTitle)
    writer.name("quiz_image_url")
    stringAdapter.toJson(writer, value_.quizImageUrl)
    writer.name("chapter_public_id")
    stringAdapter.toJson(writer, value_.chapterPublicId)
    writer.name("chapter_title")
    stringAdapter.toJson(writer, value_.chapterTitle)
    writer.name("score")
    stringAdapter.toJson(writer, value_.score)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("QuizPostResultRequest").append(')') }
}
