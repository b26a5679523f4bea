/*
 * Converts SettingsUpdateEducationalHighSchoolRequest to and from JSON, mapping
 * educational_background onto highSchool and high_school_visibility onto visibility. The nested
 * object is handled by whatever adapter Moshi supplies for EducationalBackgroundHighSchool, while
 * visibility uses a String adapter. Both keys are required. fromJson collects them in any order
 * into nullable locals and builds the request only after endObject, once both are known to be
 * non-null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateEducationalHighSchoolRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateEducationalHighSchoolRequest>() {

    /**
     * Index order matters: selectName yields 0 for educational_background and 1 for
     * high_school_visibility, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "educational_background",
            "high_school_visibility")

    private val educationalBackgroundAdapter: JsonAdapter<SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool> =
            moshi.adapter<SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool>(SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool::class.java,
            emptySet(), "educational_background")

    private val highSchoolVisibilityAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "high_school_visibility")

    override fun fromJson(reader: JsonReader): SettingsUpdateEducationalHighSchoolRequest {
        var educationalBackground: SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool? = null
        var highSchoolVisibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces an earlier value, and a null from either delegate
                // throws at once with unexpectedNull naming the JSON key.
                0 -> educationalBackground = educationalBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("educational_background",
                        "educational_background", reader)
                1 -> highSchoolVisibility = highSchoolVisibilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("high_school_visibility",
                        "high_school_visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both keys reports
        // educational_background first.
        return SettingsUpdateEducationalHighSchoolRequest(
            highSchool = educationalBackground ?: throw Util.missingProperty("educational_background",
                    "educational_background", reader),
            visibility = highSchoolVisibility ?: throw Util.missingProperty("high_school_visibility",
                    "high_school_visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateEducationalHighSchoolRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always uses the JSON names in the order educational_background then
        // high_school_visibility, whatever order was read.
        writer.beginObject()
        writer.name("educational_background")
        educationalBackgroundAdapter.toJson(writer, value.highSchool)
        writer.name("high_school_visibility")
        highSchoolVisibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String {
        // 64 is the result length: 21 for the prefix, 42 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(64)
                .append("GeneratedJsonAdapter(").append("SettingsUpdateEducationalHighSchoolRequest")
                .append(')').toString()
    }
}
