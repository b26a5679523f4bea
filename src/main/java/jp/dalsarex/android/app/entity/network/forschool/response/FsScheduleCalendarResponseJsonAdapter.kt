/*
 * Converts the calendar response to and from FsScheduleCalendarResponse; the response is a JSON
 * object whose only required member is the string calendar_url. fromJson takes the single matched
 * key, skips everything else, and builds the result after the object closes, while toJson writes
 * the one key back.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [FsScheduleCalendarResponse]のためのJSONコンバーター
 */
class FsScheduleCalendarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleCalendarResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "calendar_url"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "calendar_url"
        )

    override fun fromJson(reader: JsonReader): FsScheduleCalendarResponse {
        var calendarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A calendar_url that is present but null fails here; an absent one fails at
                    // construction below.
                    calendarUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "calendar_url",
                            "calendar_url",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsScheduleCalendarResponse(
            calendarUrl = calendarUrl
                ?: throw Util.missingProperty("calendar_url", "calendar_url", reader)
        )
    }

    /**
     * A null response is rejected outright; callers needing nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: FsScheduleCalendarResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calendar_url")
        stringAdapter.toJson(writer, response.calendarUrl)
        writer.endObject()
    }

    /**
     * 48 is the 21-character prefix, 26 characters of type name and one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FsScheduleCalendarResponse").append(')')
    }
}
