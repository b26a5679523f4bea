/*
 * Converts StudyGoalsChildrenResponse to and from JSON under snake_case keys. fromJson shares one
 * Int adapter for total_item, total_page and page. It clears bits in mask0 only for the two keys
 * whose parameters have defaults. After the object closes, fromJson checks that the three counts
 * are present, and mask0 picks either the plain constructor or a cached reflected one that fills
 * in defaults. toJson writes all five keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyGoal
import java.lang.reflect.Constructor

internal class StudyGoalsChildrenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudyGoalsChildrenResponse>() {

    /**
     * The order here fixes the indices that fromJson handles, from 0 for total_item to 4 for
     * study_goal_list.
     */
    private val options = JsonReader.Options.of("total_item", "total_page", "page",
        "question_part", "study_goal_list")

    /**
     * Shared by total_item, total_page and page.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total_item")

    /**
     * Declared nullable, so a JSON null for question_part is kept rather than rejected.
     */
    private val questionPartAdapter: JsonAdapter<StudyGoal.QuestionPart?> =
        moshi.adapter(StudyGoal.QuestionPart::class.java, emptySet(), "questionPart")

    private val studyGoalListAdapter: JsonAdapter<List<StudyGoal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyGoal::class.java),
            emptySet(), "studyGoalList")

    @Volatile
    private var constructorRef: Constructor<StudyGoalsChildrenResponse>? = null

    override fun fromJson(reader: JsonReader): StudyGoalsChildrenResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var questionPart: StudyGoal.QuestionPart? = null
        var studyGoalList: List<StudyGoal>? = null
        reader.beginObject()
        // Only bits 3 and 4 are ever cleared, matching the fourth and fifth constructor
        // parameters, which are the two with defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here at once, while a missing key is caught only
                    // after the loop.
                    totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total_item", "total_item", reader)
                }
                1 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total_page", "total_page", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                }
                3 -> {
                    questionPart = questionPartAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    studyGoalList = studyGoalListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "studyGoalList", "study_goal_list", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3 and 4 cleared is -25, meaning both optional keys were read. A body with
        // only the counts and question_part leaves mask0 at -9, with bit 4 still set, so it takes
        // the else branch and studyGoalList gets its empty-list default.
        return if (mask0 == -25) {
            StudyGoalsChildrenResponse(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                questionPart,
                studyGoalList as List<StudyGoal>
            )
        } else {
            // The parameter types mirror the five fields, then the Int mask and the marker type,
            // so this lookup fails if the constructor's parameter list changes.
            val localConstructor: Constructor<StudyGoalsChildrenResponse> =
                constructorRef ?:
                    StudyGoalsChildrenResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        StudyGoal.QuestionPart::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The required counts are still checked here. studyGoalList may be null, because its
            // set bit makes the constructor use the default.
            localConstructor.newInstance(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                questionPart,
                studyGoalList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyGoalsChildrenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("question_part")
        // The keys appear in the output in the order of these calls, not in the order they were
        // read.
        questionPartAdapter.toJson(writer, value.questionPart)
        writer.name("study_goal_list")
        studyGoalListAdapter.toJson(writer, value.studyGoalList)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("StudyGoalsChildrenResponse").append(')')
        }
}
