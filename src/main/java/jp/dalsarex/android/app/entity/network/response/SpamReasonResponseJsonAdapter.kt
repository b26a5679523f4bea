/*
 * Maps SpamReasonResponse to a JSON object whose single required field, "reasons", holds an array
 * of SpamReason objects. The JSON name "reasons" corresponds to the Kotlin property spamReasons.
 * The list adapter is requested from Moshi for the parameterized type List<SpamReason>, so each
 * element is handled by whatever adapter Moshi holds for SpamReason. Unknown names are skipped
 * together with their values.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [SpamReasonResponse] JsonAdapter.
 */
class SpamReasonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpamReasonResponse>() {

    private val options = JsonReader.Options.of("reasons")

    private val listAdapter = moshi.adapter<List<SpamReason>>(
        Types.newParameterizedType(List::class.java, SpamReason::class.java),
        setOf(),
        "reasons"
    )

    override fun fromJson(reader: JsonReader): SpamReasonResponse {
        var reasonsValue: List<SpamReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array fails immediately, while an empty array is accepted and yields an
                // empty list.
                0 -> reasonsValue = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reasons", "reasons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "reasons" field is reported only here, after endObject, and throws instead of
        // defaulting.
        return SpamReasonResponse(
            spamReasons = reasonsValue ?: throw Util.missingProperty("reasons", "reasons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpamReasonResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("reasons")
        listAdapter.toJson(writer, value.spamReasons)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is 21 + 18 + 1, the exact length of the resulting string.
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("SpamReasonResponse")
            .append(')')
            .toString()
    }
}
