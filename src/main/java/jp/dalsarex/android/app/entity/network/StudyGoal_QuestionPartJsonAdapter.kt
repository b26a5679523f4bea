/*
 * Converts between the one-field QuestionPart JSON object and StudyGoal.QuestionPart. fromJson
 * records in one mask bit whether question_title was read. When it was not, a cached reflective
 * constructor supplies the property's default, and toJson always writes the field.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyGoal_QuestionPartJsonAdapter(moshi: Moshi) : JsonAdapter<StudyGoal.QuestionPart>() {

    private val options: JsonReader.Options = JsonReader.Options.of("question_title")
    /**
     * A JSON null for question_title throws, so questionTitle is non-null whenever bit 0 has been
     * cleared.
     */
    private val questionTitleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "questionTitle")

    /**
     * Holds the defaults constructor after the first absent-field read so later reads skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StudyGoal.QuestionPart>? = null

    override fun fromJson(reader: JsonReader): StudyGoal.QuestionPart {
        reader.beginObject()
        var questionTitle: String? = null
        // The bit is cleared once the defaulted property has been read
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionTitle = questionTitleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionTitle", "question_title", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning question_title was present, so the plain
        // constructor receives the value that was read.
        if (mask0 == -2) {
            return StudyGoal.QuestionPart(
                questionTitle = questionTitle as String
            )
        }
        // Otherwise the synthetic defaults constructor fills in the absent property
        val localConstructor: Constructor<StudyGoal.QuestionPart> = this.constructorRef
            ?: StudyGoal.QuestionPart::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Reaching here means question_title was absent, so mask0 is still -1 and questionTitle is
        // null. Bit 0 tells the constructor to use its default, and the null is the marker
        // argument.
        return localConstructor.newInstance(questionTitle, mask0, null)
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StudyGoal.QuestionPart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_title")
        questionTitleAdapter.toJson(writer, value.questionTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StudyGoal.QuestionPart)"
}
