/*
 * Converts the JSON body of a schedule update to and from FsScheduleUpdateRequest with Moshi.
 * fromJson walks the object once, matches each key against options by index, and hands the value
 * to a child adapter that is resolved once from the Moshi instance at construction. Values collect
 * in local nullables, and the request is built only after endObject. Seven of the nine keys are
 * required and non-null, while recurrence and study_schedule may be missing or null. toJson writes
 * all nine keys back in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

/**
 * [FsScheduleUpdateRequest]のためのJSONコンバーター
 */
class FsScheduleUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleUpdateRequest>() {

    /**
     * Each name's position in this list is the index selectName returns, so cases 0 to 8 in
     * fromJson depend on this exact order. Inserting or reordering a name without renumbering the
     * cases stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "summary",
        "start_at",
        "end_at",
        "locale",
        "description",
        "allday",
        "recurrence",
        "study_schedule",
        "update_type"
    )

    /**
     * One String adapter serves all five string keys; "summary" is only the field name passed to
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "summary"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "allday"
        )

    private val recurrenceAdapter: JsonAdapter<FsScheduleRecurrence> =
        moshi.adapter(
            FsScheduleRecurrence::class.java,
            emptySet(),
            "recurrence"
        )

    private val studyScheduleAdapter: JsonAdapter<FsScheduleStudySchedule> =
        moshi.adapter(
            FsScheduleStudySchedule::class.java,
            emptySet(),
            "study_schedule"
        )

    /**
     * A key that appears twice keeps its last value, and keys not in options are skipped. Required
     * keys are checked only after the closing brace, so a missing one is reported with the reader
     * already past the object.
     */
    override fun fromJson(reader: JsonReader): FsScheduleUpdateRequest {
        var summary: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var locale: String? = null
        var description: String? = null
        var allday: Boolean? = null
        var recurrence: FsScheduleRecurrence? = null
        var studySchedule: FsScheduleStudySchedule? = null
        var updateType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present with a JSON null fails here at once, naming
                    // the key, instead of being reported later as missing; cases 1 to 5 and 8
                    // follow the same rule.
                    summary =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "summary",
                            "summary",
                            reader
                        )
                }
                1 -> {
                    startAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "start_at",
                            "start_at",
                            reader
                        )
                }
                2 -> {
                    endAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "end_at",
                            "end_at",
                            reader
                        )
                }
                3 -> {
                    locale =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locale",
                            "locale",
                            reader
                        )
                }
                4 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                }
                5 -> {
                    allday =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "allday",
                            "allday",
                            reader
                        )
                }
                6 -> {
                    // Recurrence and study schedule are optional: a JSON null or a missing key
                    // leaves them null and raises nothing.
                    recurrence = recurrenceAdapter.fromJson(reader)
                }
                7 -> {
                    studySchedule =
                        studyScheduleAdapter.fromJson(reader)
                }
                8 -> {
                    updateType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "update_type",
                            "update_type",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value; for example, an extra "id": 5 is dropped whole, and so is
                    // any nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked here. For example, a body without "locale" reaches this
        // point with locale still null and fails, naming "locale".
        return FsScheduleUpdateRequest(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            startAt = startAt ?: throw Util.missingProperty("start_at", "start_at", reader),
            endAt = endAt ?: throw Util.missingProperty("end_at", "end_at", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            allday = allday ?: throw Util.missingProperty("allday", "allday", reader),
            recurrence = recurrence,
            studySchedule = studySchedule,
            updateType = updateType ?: throw Util.missingProperty("update_type", "update_type", reader)
        )
    }

    /**
     * Writes every key every time, in the same order as the options list. A null request is
     * rejected because this adapter is not null-safe on its own. The nullable fields go to their
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, request: FsScheduleUpdateRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, request.summary)
        writer.name("start_at")
        stringAdapter.toJson(writer, request.startAt)
        writer.name("end_at")
        stringAdapter.toJson(writer, request.endAt)
        writer.name("locale")
        stringAdapter.toJson(writer, request.locale)
        writer.name("description")
        stringAdapter.toJson(writer, request.description)
        writer.name("allday")
        booleanAdapter.toJson(writer, request.allday)
        writer.name("recurrence")
        recurrenceAdapter.toJson(writer, request.recurrence)
        writer.name("study_schedule")
        studyScheduleAdapter.toJson(writer, request.studySchedule)
        writer.name("update_type")
        stringAdapter.toJson(writer, request.updateType)
        writer.endObject()
    }

    /**
     * Capacity 45 is exactly the label's length: 21 characters of prefix, 23 of type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FsScheduleUpdateRequest").append(')')
    }
}
