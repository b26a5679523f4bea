/*
 * Maps SettingsUpdateProfileSchoolRequest to and from a JSON object whose only key is
 * "educational_background". The nested value is handed to the Moshi adapter for
 * EducationalBackgroundRequest. Reading walks the object, skips unknown keys, and requires the key
 * to be present with a non-null value, so the primary constructor is the only construction path.
 * Writing emits the same key with the nested object.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateProfileSchoolRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateProfileSchoolRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("educational_background")

    /**
     * Looked up once when the adapter is built and reused for every read and write.
     */
    private val educationalBackgroundAdapter: JsonAdapter<EducationalBackgroundRequest> =
        moshi.adapter(
            EducationalBackgroundRequest::class.java,
            emptySet(),
            "educational_background")

    override fun toString(): String =
        "GeneratedJsonAdapter(SettingsUpdateProfileSchoolRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileSchoolRequest {
        var educationalBackground: EducationalBackgroundRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here with the reader's path, separately from
                    // the missing-key check after the loop.
                    educationalBackground = educationalBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("educational_background",
                            "educational_background",
                            reader)
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, for example {} or {"other":1}. missingProperty
        // reports the absence instead of building an object with a null field.
        if (educationalBackground == null) {
            throw Util.missingProperty("educational_background",
                "educational_background",
                reader)
        }
        return SettingsUpdateProfileSchoolRequest(
            educationalBackground = educationalBackground
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileSchoolRequest?) {
        if (value == null) {
            // Null top-level values are rejected here, and null support has to come from a
            // wrapping adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educational_background")
        educationalBackgroundAdapter.toJson(writer, value.educationalBackground)
        writer.endObject()
    }
}
