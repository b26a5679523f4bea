/*
 * Reads and writes the Quiz object for Moshi, with three keys, quiz_public_id, title and subtitle,
 * all required and non-null. fromJson follows the same steps as the other adapters in this
 * package: unknown keys are skipped, a JSON null throws at once, and a missing key throws after
 * the object closes.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizJsonAdapter(moshi: Moshi) : JsonAdapter<Quiz>() {

    /**
     * Indexes 0 to 2 match the when branches in fromJson, so this order must stay in step with
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("quiz_public_id", "title", "subtitle")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quizPublicId")

    override fun fromJson(reader: JsonReader): Quiz {
        var quizPublicId: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quizPublicId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quizPublicId", "quiz_public_id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle", "subtitle", reader
                    )
                }
            }
        }
        // Missing properties are checked in argument order, so an object with none of the keys
        // reports quiz_public_id.
        reader.endObject()
        return Quiz(
            quizPublicId = quizPublicId
                ?: throw Util.missingProperty("quizPublicId", "quiz_public_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    /**
     * A null Quiz throws rather than being written as JSON null; otherwise all three keys are
     * written.
     */
    override fun toJson(writer: JsonWriter, quiz: Quiz?) {
        if (quiz == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_public_id")
        stringAdapter.toJson(writer, quiz.quizPublicId)
        writer.name("title")
        stringAdapter.toJson(writer, quiz.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, quiz.subtitle)
        writer.endObject()
    }

    /**
     * Capacity 26 is exactly the length of "GeneratedJsonAdapter(Quiz)": 21 + 4 + 1.
     */
    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Quiz").append(')')
        return sb.toString()
    }
}
