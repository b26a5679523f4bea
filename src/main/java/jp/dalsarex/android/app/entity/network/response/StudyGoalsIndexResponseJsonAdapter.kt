/*
 * Converts StudyGoalsIndexResponse to and from JSON with the single key study_goal_list. fromJson
 * records in mask0 whether the key appeared. If it did, fromJson uses the plain constructor;
 * otherwise a reflected constructor, cached in constructorRef, fills in the class's empty-list
 * default. toJson writes the key unconditionally.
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

internal class StudyGoalsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudyGoalsIndexResponse>() {

    private val options = JsonReader.Options.of("study_goal_list")

    private val studyGoalListAdapter: JsonAdapter<List<StudyGoal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyGoal::class.java),
            emptySet(), "studyGoalList")

    /**
     * Stays null until an object without study_goal_list is parsed; later parses reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<StudyGoalsIndexResponse>? = null

    override fun fromJson(reader: JsonReader): StudyGoalsIndexResponse {
        var studyGoalList: List<StudyGoal>? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list throws, unlike an absent key, which falls back to
                    // the default.
                    studyGoalList = studyGoalListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "studyGoalList", "study_goal_list", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so studyGoalList was assigned a non-null list before the
        // cast.
        return if (mask0 == -2) {
            StudyGoalsIndexResponse(
                studyGoalList as List<StudyGoal>
            )
        } else {
            val localConstructor: Constructor<StudyGoalsIndexResponse> =
                constructorRef ?: StudyGoalsIndexResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Here studyGoalList is null and mask0 is -1. The set bit 0 tells the constructor to
            // use listOf() instead, and the final null fills the marker slot.
            localConstructor.newInstance(
                studyGoalList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyGoalsIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_goal_list")
        studyGoalListAdapter.toJson(writer, value.studyGoalList)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("StudyGoalsIndexResponse").append(')')
        }
}
