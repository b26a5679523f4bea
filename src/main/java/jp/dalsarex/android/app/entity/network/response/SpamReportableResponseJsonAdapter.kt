/*
 * Reads and writes SpamReportableResponse as a JSON object with one required boolean,
 * "reportable". The value passes through the Boolean adapter taken from Moshi. Names other than
 * "reportable" are skipped with their values, so extra fields in the payload do not stop parsing.
 * Writing always emits the single field.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [SpamReportableResponse] JsonAdapter.
 */
class SpamReportableResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpamReportableResponse>() {

    private val options = JsonReader.Options.of("reportable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "reportable")

    override fun fromJson(reader: JsonReader): SpamReportableResponse {
        var reportableValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is rejected here, so a null value and a missing value produce
                // different errors.
                0 -> reportableValue = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reportable", "reportable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {} the loop body never runs, reportableValue stays null, and this throws a
        // missing-property error naming reportable.
        return SpamReportableResponse(
            reportableValue ?: throw Util.missingProperty(
                "reportable",
                "reportable",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SpamReportableResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("reportable")
        booleanAdapter.toJson(writer, value.reportable)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is 21 + 22 + 1 characters.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("SpamReportableResponse")
            .append(')')
            .toString()
    }
}
