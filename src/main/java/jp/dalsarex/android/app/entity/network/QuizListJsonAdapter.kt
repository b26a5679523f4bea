/*
 * Wraps a single "quizzes" array for Moshi. fromJson requires that key to be present and non-null,
 * ignores any other keys and passes the array to Moshi's adapter for List<Quiz>. toJson writes
 * that one key back.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuizListJsonAdapter(moshi: Moshi) : JsonAdapter<QuizList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("quizzes")

    /**
     * Element parsing and its errors come from the adapter Moshi resolves for Quiz. An empty array
     * is accepted and gives an empty list.
     */
    private val quizzesAdapter: JsonAdapter<List<Quiz>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Quiz::class.java), emptySet(), "quizzes")

    override fun fromJson(reader: JsonReader): QuizList {
        var quizzes: List<Quiz>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quizzes = quizzesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quizzes", "quizzes", reader
                    )
                }
            }
        }
        reader.endObject()
        return QuizList(
            quizzes = quizzes ?: throw Util.missingProperty("quizzes", "quizzes", reader)
        )
    }

    /**
     * A null QuizList throws rather than being written as JSON null; wrap the adapter with
     * nullSafe() if null output is needed.
     */
    override fun toJson(writer: JsonWriter, o: QuizList?) {
        if (o == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizzes")
        quizzesAdapter.toJson(writer, o.quizzes)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the length of "GeneratedJsonAdapter(QuizList)": 21 + 8 + 1.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("QuizList").append(')')
        return sb.toString()
    }
}
