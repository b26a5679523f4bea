/*
 * Maps SettingsAndroidRegistrationIdRequest to and from a JSON object whose only key,
 * android_registration_id, holds the registrationId property. fromJson requires the key to be both
 * present and non-null and reports each failure with its own Moshi exception. toJson writes the
 * value back under the JSON name, not the property name.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsAndroidRegistrationIdRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsAndroidRegistrationIdRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("android_registration_id")

    private val androidRegistrationIdAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "android_registration_id")

    override fun fromJson(reader: JsonReader): SettingsAndroidRegistrationIdRequest {
        var androidRegistrationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the delegate fails here with unexpectedNull, so a null registration
                // id is reported as a bad value rather than as a missing key.
                0 -> androidRegistrationId = androidRegistrationIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("android_registration_id",
                        "android_registration_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // androidRegistrationId is still null here only when the key never appeared. For example,
        // {} or an object with only unknown keys throws missingProperty for
        // android_registration_id.
        return SettingsAndroidRegistrationIdRequest(
            registrationId = androidRegistrationId ?: throw Util.missingProperty("android_registration_id",
                    "android_registration_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsAndroidRegistrationIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_registration_id")
        androidRegistrationIdAdapter.toJson(writer, value.registrationId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(58)
                .append("GeneratedJsonAdapter(").append("SettingsAndroidRegistrationIdRequest")
                .append(')').toString()
    }
}
