/*
 * Converts QuizResult to and from JSON with six keys: five required non-null strings and an
 * optional comment. fromJson collects values into nullable locals and skips unknown keys. It then
 * checks the five required values once the object is closed. toJson writes all six properties in
 * the options order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizResultJsonAdapter(moshi: Moshi) : JsonAdapter<QuizResult>() {

    /**
     * selectName returns a position 0 to 5 in this list, and the when branches in fromJson rely on
     * it. "comment" at index 3 is the only branch without a null check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quiz_public_id", "quiz_title", "chapter_title", "comment", "quiz_image_url", "score"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quizPublicId")

    /**
     * Same String type as stringAdapter but typed String?, so a JSON null for comment yields null
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): QuizResult {
        var quizPublicId: String? = null
        var quizTitle: String? = null
        var chapterTitle: String? = null
        // comment stays null both when the key is absent and when its value is JSON null, and the
        // result cannot tell these apart.
        var comment: String? = null
        var quizImageUrl: String? = null
        var score: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quizPublicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quizPublicId", "quiz_public_id", reader
                    )
                }
                1 -> {
                    quizTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quizTitle", "quiz_title", reader
                    )
                }
                2 -> {
                    chapterTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chapterTitle", "chapter_title", reader
                    )
                }
                3 -> {
                    // No unexpectedNull here, because null is a valid comment.
                    comment = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    quizImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quizImageUrl", "quiz_image_url", reader
                    )
                }
                5 -> {
                    score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score", "score", reader
                    )
                }
            }
        }
        // Required keys are checked in argument order after endObject. An object holding only
        // quiz_public_id and comment, for example, fails on quiz_title; comment needs no check.
        reader.endObject()
        return QuizResult(
            quizPublicId = quizPublicId
                ?: throw Util.missingProperty("quizPublicId", "quiz_public_id", reader),
            quizTitle = quizTitle ?: throw Util.missingProperty("quizTitle", "quiz_title", reader),
            chapterTitle = chapterTitle
                ?: throw Util.missingProperty("chapterTitle", "chapter_title", reader),
            comment = comment,
            quizImageUrl = quizImageUrl
                ?: throw Util.missingProperty("quizImageUrl", "quiz_image_url", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    /**
     * A null QuizResult throws instead of being written as JSON null. Whether a null comment
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, quizResult: QuizResult?) {
        if (quizResult == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_public_id")
        stringAdapter.toJson(writer, quizResult.quizPublicId)
        writer.name("quiz_title")
        stringAdapter.toJson(writer, quizResult.quizTitle)
        writer.name("chapter_title")
        stringAdapter.toJson(writer, quizResult.chapterTitle)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, quizResult.comment)
        writer.name("quiz_image_url")
        stringAdapter.toJson(writer, quizResult.quizImageUrl)
        writer.name("score")
        stringAdapter.toJson(writer, quizResult.score)
        writer.endObject()
    }

    /**
     * Capacity 32 is the length of "GeneratedJsonAdapter(QuizResult)": 21 + 10 + 1.
     */
    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("QuizResult").append(')')
        return sb.toString()
    }
}
