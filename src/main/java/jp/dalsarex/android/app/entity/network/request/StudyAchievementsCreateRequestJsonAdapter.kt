/*
 * Converts StudyAchievementsCreateRequest objects to and from JSON with six optional keys. Strings
 * go through one String adapter and numbers through a nullable Int adapter. fromJson records in a
 * bit mask which keys appeared. When all six appear, it calls the primary constructor. Otherwise
 * it uses reflection to call the constructor that takes the mask and fills absent fields from
 * their declared defaults. That reflective constructor is looked up once and cached in
 * constructorRef. toJson writes all six keys in a fixed order and passes null fields to the
 * adapters unchanged.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyAchievementsCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudyAchievementsCreateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("study_goal_key", "achieved_at",
        "comment", "department_number", "exam_type", "score")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "study_goal_key")
    /**
     * Volatile so that a constructor cached by one thread is visible to the others. If two threads
     * race, both perform the same lookup and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<StudyAchievementsCreateRequest>? = null

    /**
     * The adapter is typed Int? and used without null checks, so a JSON null for a numeric key
     * becomes a null field instead of an error.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "department_number")

    override fun fromJson(reader: JsonReader): StudyAchievementsCreateRequest {
        var studyGoalKey: String? = null
        var achievedAt: String? = null
        var comment: String? = null
        var departmentNumber: Int? = null
        var examType: Int? = null
        var score: Int? = null
        reader.beginObject()
        // Every bit starts set, meaning "use the default". Each key that is read clears its own
        // bit, from 0x1 for study_goal_key up to 0x20 for score, even when its value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    studyGoalKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    achievedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    comment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    departmentNumber = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    examType = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    score = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present. Example:
        // if only "comment" and "score" are present, bits 0x4 and 0x20 are cleared, leaving
        // 0xffffffdb, so the else branch runs and the other four fields take their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            StudyAchievementsCreateRequest(
                studyGoalKey = studyGoalKey,
                achievedAt = achievedAt,
                comment = comment,
                departmentNumber = departmentNumber,
                examType = examType,
                score = score
            )
        } else {
            val localConstructorRef = constructorRef
            // The parameter list must match the six properties, followed by the Int mask and the
            // marker type. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val constructor: Constructor<StudyAchievementsCreateRequest> = localConstructorRef ?:
                StudyAchievementsCreateRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to distinguish this
            // constructor signature.
            constructor.newInstance(
                studyGoalKey,
                achievedAt,
                comment,
                departmentNumber,
                examType,
                score,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyAchievementsCreateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_goal_key")
        stringAdapter.toJson(writer, value.studyGoalKey)
        writer.name("achieved_at")
        stringAdapter.toJson(writer, value.achievedAt)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("department_number")
        intAdapter.toJson(writer, value.departmentNumber)
        writer.name("exam_type")
        intAdapter.toJson(writer, value.examType)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is the exact length of the result: 21 + 30 + 1 characters.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("StudyAchievementsCreateRequest").append(')') }
    }
}
