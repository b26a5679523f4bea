/*
 * Converts EmergencyCommand to and from a JSON object whose one required key, emergency, holds an
 * Emergency object decoded by the adapter Moshi resolves for that class. There is no bitmask or
 * reflective constructor because the single property has no default and must always be present and
 * non-null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmergencyCommandJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyCommand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emergency")

    private val emergencyAdapter: JsonAdapter<Emergency?> = moshi.adapter(Emergency::class.java, emptySet(), "emergency")

    override fun fromJson(reader: JsonReader): EmergencyCommand {
        var emergency: Emergency? = null
        reader.beginObject()
        // Unknown keys are skipped; if emergency appears twice, the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emergency = emergencyAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, and an absent key is rejected after
                    // the loop.
                    if (emergency == null) {
                        throw Util.unexpectedNull("emergency", "emergency", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the else branch guarantees a non-null emergency, so the constructor needs no
        // default handling.
        if (emergency == null) {
            throw Util.missingProperty("emergency", "emergency", reader)
        } else {
            return EmergencyCommand(emergency)
        }
    }

    /**
     * Writes only the emergency key; a null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: EmergencyCommand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emergency")
        emergencyAdapter.toJson(writer, value.emergency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EmergencyCommand" + ")"
    }
}
