/*
 * Converts between FsStudyPlanResponse and a JSON object with one required key, "study_plan",
 * passing the nested value to an FsStudyPlanNetwork adapter taken from the Moshi instance.
 * fromJson reads keys in any order and builds the response only after the object closes, and
 * toJson writes the single key back.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsStudyPlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlanResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("study_plan")

    private val fsStudyPlanNetworkAdapter: JsonAdapter<FsStudyPlanNetwork> =
        moshi.adapter(FsStudyPlanNetwork::class.java, emptySet(), "studyPlan")

    @Suppress("MaxLineLength", "LongMethod")
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("FsStudyPlanResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): FsStudyPlanResponse {
        var studyPlan: FsStudyPlanNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means the key matched "study_plan" and -1 means any other key, so a repeated
            // "study_plan" is decoded each time and the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here right away, while an absent key only fails after
                    // endObject, through missingProperty.
                    studyPlan =
                        fsStudyPlanNetworkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "studyPlan",
                                "study_plan",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsStudyPlanResponse(
            studyPlan =
                studyPlan ?: throw Util.missingProperty(
                    "studyPlan",
                    "study_plan",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FsStudyPlanResponse?,
    ) {
        if (value == null) {
            // Null is rejected rather than written as JSON null, so callers that must write null
            // need to wrap this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_plan")
        fsStudyPlanNetworkAdapter.toJson(writer, value.studyPlan)
        writer.endObject()
    }
}
