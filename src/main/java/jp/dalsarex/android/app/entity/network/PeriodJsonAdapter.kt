/*
 * Converts between Period objects and Moshi JSON objects carrying start_date and end_date. Both
 * dates stay plain strings, with no date parsing or format check here. fromJson rejects explicit
 * nulls as they are read and missing keys after endObject. toJson always writes both keys, start
 * before end.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Period>() {

    /**
     * Index order is what selectName returns: 0 for start_date and 1 for end_date, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "startDate"
    )

    override fun fromJson(reader: JsonReader): Period {
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate", "start_date", reader
                )
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate", "end_date", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Period(
            startDate = startDate ?: throw Util.missingProperty(
                "startDate", "start_date", reader
            ),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
        )
    }

    /**
     * A null Period is rejected instead of being written as JSON null; a caller must use the
     * nullSafe wrapper for that.
     */
    override fun toJson(writer: JsonWriter, value: Period?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(28)
        stringBuilder.append("GeneratedJsonAdapter(").append("Period").append(')')
        return stringBuilder.toString()
    }
}
