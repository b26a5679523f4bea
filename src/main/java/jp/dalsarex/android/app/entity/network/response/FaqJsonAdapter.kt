/*
 * Reads and writes Faq with the keys faq_id, question and answer. None of the three has a default,
 * so there is no mask or reflective constructor. fromJson throws as soon as a value is null, and
 * after the loop it throws a missing-property error for any key that never appeared.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("faq_id", "question", "answer")

    private val faqIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "faqId")
    private val questionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")
    private val answerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "answer")

    override fun toString(): String = "GeneratedJsonAdapter(Faq)"

    override fun fromJson(reader: JsonReader): Faq {
        var faqId: Long? = null
        var question: String? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. Keys other than these three are
                // skipped below and never reach the Faq.
                0 -> faqId = faqIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqId", "faq_id", reader)
                1 -> question = questionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
                2 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both question and answer are missing, the
        // error names question.
        return Faq(
            faqId = faqId ?: throw Util.missingProperty("faqId", "faq_id", reader),
            question = question ?: throw Util.missingProperty("question", "question", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Faq?) {
        // Writing a null Faq throws; use nullSafe() when null is possible.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("faq_id")
        faqIdAdapter.toJson(writer, value.faqId)
        writer.name("question")
        questionAdapter.toJson(writer, value.question)
        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)
        writer.endObject()
    }
}
