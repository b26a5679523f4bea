/*
 * Converts SettingsUpdateStudyGoalsRequest to and from a JSON object with a required "study_goals"
 * string array. The Kotlin property is goals while the JSON key is study_goals. fromJson and
 * toJson both hard-code that mapping, so renaming either side means editing both methods. Null or
 * absent arrays throw, and unrelated keys are ignored.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsUpdateStudyGoalsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateStudyGoalsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("study_goals")

    private val studyGoalsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "study_goals")

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateStudyGoalsRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateStudyGoalsRequest {
        var studyGoals: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Rejects {"study_goals":null} with the reader's path, while an empty array
                    // still passes.
                    studyGoals = studyGoalsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("study_goals",
                            "study_goals",
                            reader)
                }
            }
        }
        reader.endObject()
        // Maps the JSON key study_goals onto the constructor parameter goals.
        return SettingsUpdateStudyGoalsRequest(
            goals = studyGoals ?: throw Util.missingProperty("study_goals",
                "study_goals",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateStudyGoalsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_goals")
        // Written under study_goals, matching the key fromJson accepts.
        studyGoalsAdapter.toJson(writer, value.goals)
        writer.endObject()
    }
}
