/*
 * Converts FsScheduleOrganization to and from a two-key JSON object. fromJson reads key_name and
 * label through one shared string adapter and skips any other keys. It throws if either value is
 * null or absent. toJson writes both keys in order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsScheduleOrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleOrganization>() {
    /**
     * This order gives the indexes 0 and 1 matched in fromJson.
     */
    private val options = JsonReader.Options.of("key_name",
            "label")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "key_name")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FsScheduleOrganization").append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleOrganization? {
        var keyName: String? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected right away through unexpectedNull.
                0 -> keyName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("key_name", "key_name", reader)
                1 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys are reported only after the whole object is consumed, so {"label":"x"} is
        // read fully and then fails on key_name.
        reader.endObject()
        return FsScheduleOrganization(
                keyName = keyName ?: throw Util.missingProperty("key_name", "key_name", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FsScheduleOrganization?) {
        // Rejects null, so nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value_.keyName)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
