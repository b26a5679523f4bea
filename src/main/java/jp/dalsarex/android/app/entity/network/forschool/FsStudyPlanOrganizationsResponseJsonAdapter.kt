/*
 * Reads and writes FsStudyPlanOrganizationsResponse as a JSON object keyed
 * study_plan_organizations and has_today_plan. fromJson records each key it sees by clearing a bit
 * in mask0 and skips unknown keys. It then calls a constructor, looked up by reflection, with the
 * values and mask0, so keys missing from the JSON take the data class defaults. toJson always
 * writes both keys.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [FsStudyPlanOrganizationsResponse]
 */
class FsStudyPlanOrganizationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlanOrganizationsResponse>() {

    /**
     * selectName returns the position in this list, 0 or 1, which the when branches in fromJson
     * match; -1 stands for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("study_plan_organizations", "has_today_plan")

    private val listOfFsStudyPlanOrganizationAdapter: JsonAdapter<List<FsStudyPlanOrganization>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FsStudyPlanOrganization::class.java,
            ),
            emptySet(),
            "studyPlanOrganizations",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasTodayPlan",
        )

    /**
     * Looked up on the first fromJson and reused afterwards; if two threads race, each repeats the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FsStudyPlanOrganizationsResponse>? =
        null

    override fun fromJson(reader: JsonReader): FsStudyPlanOrganizationsResponse {
        var studyPlanOrganizations: List<FsStudyPlanOrganization>? = null
        var hasTodayPlan: Boolean = false
        // All bits start set, meaning no defaultable property has been seen yet.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws; only a missing key yields the empty default
                    // list.
                    studyPlanOrganizations =
                        listOfFsStudyPlanOrganizationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "studyPlanOrganizations",
                                "study_plan_organizations",
                                reader,
                            )
                    // Clears bit 0. Example: a body holding only has_today_plan ends with mask0 =
                    // 0xFFFFFFFD, so bit 0 is still set and the list defaults to listOf().
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hasTodayPlan = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasTodayPlan",
                            "has_today_plan",
                            reader,
                        )
                    // Clears bit 1; with both keys present, mask0 ends as 0xFFFFFFFC and neither
                    // default is used.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<FsStudyPlanOrganizationsResponse> = this.constructorRef
            ?: FsStudyPlanOrganizationsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The final null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            studyPlanOrganizations,
            hasTodayPlan,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FsStudyPlanOrganizationsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output order is fixed: the list first, then the flag.
        writer.beginObject()
        writer.name("study_plan_organizations")
        listOfFsStudyPlanOrganizationAdapter.toJson(
            writer,
            value.studyPlanOrganizations,
        )
        writer.name("has_today_plan")
        booleanAdapter.toJson(writer, value.hasTodayPlan)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("FsStudyPlanOrganizationsResponse").append(')')
        }
    }
}
