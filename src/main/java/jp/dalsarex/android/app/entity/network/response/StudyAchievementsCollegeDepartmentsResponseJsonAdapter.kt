/*
 * Converts StudyAchievementsCollegeDepartmentsResponse to and from JSON, honouring the class's
 * default of an empty list when "college_departments" is absent. fromJson records in mask1 whether
 * the field was read. If it was, the primary constructor is called directly. Otherwise the Kotlin
 * defaults constructor is looked up by reflection, cached in constructorRef and invoked with the
 * mask, so that the default is filled in. toJson always writes the field, even when the list is
 * empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment

/**
 * [StudyAchievementsCollegeDepartmentsResponse]'s JsonAdapter.
 */
class StudyAchievementsCollegeDepartmentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StudyAchievementsCollegeDepartmentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("college_departments")

    /**
     * The name collegeDepartments labels this property in Moshi's error messages, and each element
     * goes through Moshi's adapter for StudyAchievementCollegeDepartment.
     */
    private val listAdapter: JsonAdapter<List<StudyAchievementCollegeDepartment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StudyAchievementCollegeDepartment::class.java
            ),
            setOf(),
            "collegeDepartments"
        )

    override fun toString(): String {
        return StringBuilder(65)
            .append("GeneratedJsonAdapter(")
            .append("StudyAchievementsCollegeDepartmentsResponse")
            .append(')')
            .toString()
    }

    @Volatile
    private var constructorRef:
            Constructor<StudyAchievementsCollegeDepartmentsResponse>? = null

    override fun fromJson(reader: JsonReader): StudyAchievementsCollegeDepartmentsResponse {
        reader.beginObject()
        var collegeDepartmentsValue: List<StudyAchievementCollegeDepartment>? = null

        // Bit 0 is cleared once "college_departments" has been read.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collegeDepartmentsValue = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "collegeDepartments",
                            "college_departments",
                            reader
                        )
                    // Clearing bit 0 turns -1 into 0xfffffffe, which is -2, the value checked
                    // after the loop.
                    mask1 = mask1 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when college_departments was read. The unchecked cast holds because
        // the bit is cleared only after a non-null list has been assigned.
        if (mask1 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return StudyAchievementsCollegeDepartmentsResponse(
                collegeDepartmentsValue
                        as List<StudyAchievementCollegeDepartment>
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = StudyAchievementsCollegeDepartmentsResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructorRef
        }
        // For {} the list is null and mask1 stays -1, so bit 0 is still set and the defaults
        // constructor substitutes emptyList(); the trailing null fills the marker parameter.
        return constructorRef.newInstance(collegeDepartmentsValue, mask1, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: StudyAchievementsCollegeDepartmentsResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("college_departments")
        listAdapter.toJson(writer, value.collegeDepartments)
        writer.endObject()
    }
}
