/*
 * Maps the nine-key JSON form of a study achievement to and from StudyAchievement. fromJson
 * matches each key through the options table and hands its value to an adapter resolved once from
 * Moshi at construction. The nested department object goes to the
 * StudyAchievementCollegeDepartment adapter. Each key found clears one mask bit. With every key
 * present the object is built directly; otherwise the reflected defaults constructor is called
 * with the mask and cached in constructorRef. toJson writes all nine keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyAchievementJsonAdapter(moshi: Moshi) : JsonAdapter<StudyAchievement>() {

    /**
     * selectName returns each name's position in this list, so the when branches and mask bits in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "event_id", "suffix", "study_goal", "achieved_at", "comment",
        "department", "exam_type", "score"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "suffix"
    )
    private val studyGoalAdapter: JsonAdapter<StudyGoal> = moshi.adapter(
        StudyGoal::class.java, emptySet(), "studyGoal"
    )
    /**
     * Resolves the same String type as stringAdapter and also serves the comment key when reading
     * and writing.
     */
    private val achievedAtAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "achievedAt"
    )
    private val departmentAdapter: JsonAdapter<StudyAchievementCollegeDepartment> =
        moshi.adapter(
            StudyAchievementCollegeDepartment::class.java, emptySet(), "department"
        )
    private val examTypeAdapter: JsonAdapter<CollegeExamType> = moshi.adapter(
        CollegeExamType::class.java, emptySet(), "examType"
    )

    @Volatile
    private var constructorRef: Constructor<StudyAchievement>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${StudyAchievement::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): StudyAchievement {
        // id and eventId start at 0 only to fill primitive constructor slots. A missing key keeps
        // its mask bit set, so the constructor default is used instead.
        var id: Int? = 0
        var eventId: Int? = 0
        var suffix: String? = null
        var studyGoal: StudyGoal? = null
        var achievedAt: String? = null
        var comment: String? = null
        var department: StudyAchievementCollegeDepartment? = null
        var examType: CollegeExamType? = null
        var score: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws here instead of being stored, because the property is a
                    // non-null Int. The event_id, achieved_at and comment branches do the same.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The suffix, study_goal, department, exam_type and score branches store the
                    // adapter result without any null check.
                    suffix = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    studyGoal = studyGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    achievedAt = achievedAtAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("achievedAt", "achieved_at", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    comment = achievedAtAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    department = departmentAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    examType = examTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    score = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 has exactly bits 0 through 8 cleared, one per key. The !! and as String casts
        // cannot fail, because a bit is cleared only after a non-null value was stored. Example:
        // an object without score leaves bit 8 (256) set, giving 0xffffff00, so the reflective
        // path runs and score gets its default.
        if (mask0 == (0xfffffe00).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StudyAchievement(
                id = id!!,
                eventId = eventId!!,
                suffix = suffix,
                studyGoal = studyGoal,
                achievedAt = achievedAt as String,
                comment = comment as String,
                department = department,
                examType = examType,
                score = score
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            StudyAchievement::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                StudyGoal::class.java, String::class.java, String::class.java,
                StudyAchievementCollegeDepartment::class.java, CollegeExamType::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the reflected signature: the nine values, then mask0 as the int
            // naming which defaults to apply, then null for the marker.
            return localConstructor.newInstance(
                id, eventId, suffix, studyGoal, achievedAt,
                comment, department, examType, score, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyAchievement?) {
        // Nullable values must go through a nullSafe() wrapper, since this adapter rejects null
        // directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A name is written for every property, whatever its value, so the output always holds all
        // nine keys in options order.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("event_id")
        intAdapter.toJson(writer, value.eventId)

        writer.name("suffix")
        stringAdapter.toJson(writer, value.suffix)

        writer.name("study_goal")
        studyGoalAdapter.toJson(writer, value.studyGoal)

        writer.name("achieved_at")
        achievedAtAdapter.toJson(writer, value.achievedAt)

        writer.name("comment")
        achievedAtAdapter.toJson(writer, value.comment)

        writer.name("department")
        departmentAdapter.toJson(writer, value.department)

        writer.name("exam_type")
        examTypeAdapter.toJson(writer, value.examType)

        writer.name("score")
        stringAdapter.toJson(writer, value.score)

        writer.endObject()
    }
}
