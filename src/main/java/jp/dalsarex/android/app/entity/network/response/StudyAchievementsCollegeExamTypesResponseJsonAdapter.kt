/*
 * Converts StudyAchievementsCollegeExamTypesResponse between JSON and Kotlin, letting the class's
 * own default supply an empty list when "college_exam_types" is absent. The bitmask mask1 tracks
 * which default-bearing parameters were filled. fromJson uses it to choose between the normal
 * constructor and a defaults constructor loaded by reflection, which it caches in constructorRef
 * across calls. toJson needs no mask and writes the list unconditionally.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.CollegeExamType

/**
 * [StudyAchievementsCollegeExamTypesResponse]'s JsonAdapter.
 */
class StudyAchievementsCollegeExamTypesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StudyAchievementsCollegeExamTypesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("college_exam_types")

    private val listAdapter: JsonAdapter<List<CollegeExamType>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CollegeExamType::class.java
            ),
            setOf(),
            "collegeExamTypes"
        )

    override fun toString(): String {
        // Capacity 63 is exactly the length of the returned text: 21 + 41 + 1.
        return StringBuilder(63)
            .append("GeneratedJsonAdapter(")
            .append("StudyAchievementsCollegeExamTypesResponse")
            .append(')')
            .toString()
    }

    /**
     * This stays null until the first parse that lacks the field, and it is shared across threads
     * without locking.
     */
    @Volatile
    private var constructorRef:
            Constructor<StudyAchievementsCollegeExamTypesResponse>? = null

    override fun fromJson(reader: JsonReader): StudyAchievementsCollegeExamTypesResponse {
        reader.beginObject()
        var collegeExamTypesValue: List<CollegeExamType>? = null

        // Bit 0 is cleared once "college_exam_types" has been read.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is rejected rather than treated as absent, so it never falls back
                    // to the empty default.
                    collegeExamTypesValue = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "collegeExamTypes",
                            "college_exam_types",
                            reader
                        )
                    mask1 = mask1 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so the field was read with a non-null list and no
        // default is needed.
        if (mask1 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return StudyAchievementsCollegeExamTypesResponse(
                collegeExamTypesValue
                        as List<CollegeExamType>
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The defaults constructor takes the list, an Int mask and a DefaultConstructorMarker,
            // and this lookup must match that parameter order.
            constructorRef = StudyAchievementsCollegeExamTypesResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructorRef
        }
        // With mask1 at -1, the set bit 0 tells the constructor to ignore the null list and use
        // emptyList().
        return constructorRef.newInstance(collegeExamTypesValue, mask1, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: StudyAchievementsCollegeExamTypesResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("college_exam_types")
        listAdapter.toJson(writer, value.collegeExamTypes)
        writer.endObject()
    }
}
