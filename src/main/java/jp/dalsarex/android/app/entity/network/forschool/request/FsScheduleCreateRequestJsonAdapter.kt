/*
 * Converts FsScheduleCreateRequest to and from a JSON object by streaming through Moshi's
 * JsonReader and JsonWriter. Reading matches each key against a fixed name table and collects
 * values in local nullable variables. It builds the data class only after the object ends, so
 * required fields are checked whatever the key order. Writing emits all eight names in declaration
 * order through the same per-type adapters that reading uses.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

class FsScheduleCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleCreateRequest>() {
    /**
     * Positions in this list are the indices the when in fromJson branches on, so adding or
     * reordering a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "summary", "start_at", "end_at", "locale", "description", "allday", "recurrence",
        "study_schedule"
    )

    /**
     * One String adapter serves all five text fields; the last argument only labels the field in
     * Moshi's lookup diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "summary")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allday")

    /**
     * These two stay nullable, so a JSON null or an absent key both leave the property null
     * instead of failing.
     */
    private val nullableFsScheduleRecurrenceAdapter: JsonAdapter<FsScheduleRecurrence?> =
        moshi.adapter(FsScheduleRecurrence::class.java, emptySet(), "recurrence")

    private val nullableFsScheduleStudyScheduleAdapter: JsonAdapter<FsScheduleStudySchedule?> =
        moshi.adapter(FsScheduleStudySchedule::class.java, emptySet(), "study_schedule")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("FsScheduleCreateRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleCreateRequest {
        var summary: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var locale: String? = null
        var description: String? = null
        var allday: Boolean? = null
        var recurrence: FsScheduleRecurrence? = null
        var studySchedule: FsScheduleStudySchedule? = null

        reader.beginObject()
        // selectName returns the matched index or -1; if a key repeats, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails right away with unexpectedNull,
                // before any missing-key check runs.
                0 -> summary = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)
                1 -> startAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start_at", "start_at", reader)
                2 -> endAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end_at", "end_at", reader)
                3 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> allday = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allday", "allday", reader)
                6 -> recurrence = nullableFsScheduleRecurrenceAdapter.fromJson(reader)
                7 -> studySchedule = nullableFsScheduleStudyScheduleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only detected here, after endObject; for example, an object lacking locale is
        // read fully, then throws missingProperty for locale.
        return FsScheduleCreateRequest(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            startAt = startAt ?: throw Util.missingProperty("start_at", "start_at", reader),
            endAt = endAt ?: throw Util.missingProperty("end_at", "end_at", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            allday = allday ?: throw Util.missingProperty("allday", "allday", reader),
            recurrence = recurrence,
            studySchedule = studySchedule
        )
    }

    override fun toJson(writer: JsonWriter, value: FsScheduleCreateRequest?) {
        // Writing requires a request instance, and the wrapper named in the message handles null
        // itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("start_at")
        stringAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        stringAdapter.toJson(writer, value.endAt)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("allday")
        booleanAdapter.toJson(writer, value.allday)
        // A null recurrence or study_schedule goes out through nullValue, which the writer drops
        // along with its name unless serializeNulls is enabled.
        writer.name("recurrence")
        nullableFsScheduleRecurrenceAdapter.toJson(writer, value.recurrence)
        writer.name("study_schedule")
        nullableFsScheduleStudyScheduleAdapter.toJson(writer, value.studySchedule)
        writer.endObject()
    }
}
