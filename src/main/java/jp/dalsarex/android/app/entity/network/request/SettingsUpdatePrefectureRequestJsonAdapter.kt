/*
 * Reads and writes the prefecture settings body, an object with location_code read as an Int and
 * location_visibility as a String through adapters Moshi supplies. fromJson fills both from the
 * matching names, skips any other name with its value, and throws when either is null or missing;
 * toJson writes both keys in that order and rejects a null value.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdatePrefectureRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdatePrefectureRequest>() {
    /**
     * selectName returns 0 for location_code and 1 for location_visibility, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location_code", "location_visibility")

    private val locationCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "locationCode")
    private val locationVisibilityAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locationVisibility")

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdatePrefectureRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdatePrefectureRequest {
        var locationCode: Int? = null
        var locationVisibility: String? = null
        // beginObject throws if the body is not a JSON object, for example an array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locationCode = locationCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationCode", "location_code", reader)
                1 -> locationVisibility = locationVisibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationVisibility", "location_visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"location_code": 13} the loop ends with locationVisibility null, so this throws
        // missingProperty naming location_visibility.
        return SettingsUpdatePrefectureRequest(
            locationCode = locationCode ?: throw Util.missingProperty("locationCode", "location_code", reader),
            locationVisibility = locationVisibility ?: throw Util.missingProperty("locationVisibility", "location_visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdatePrefectureRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_code")
        locationCodeAdapter.toJson(writer, value.locationCode)
        writer.name("location_visibility")
        locationVisibilityAdapter.toJson(writer, value.locationVisibility)
        writer.endObject()
    }
}
