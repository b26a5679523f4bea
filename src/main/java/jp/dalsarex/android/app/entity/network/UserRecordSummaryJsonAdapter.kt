/*
 * Converts UserRecordSummary to and from a JSON object of six integer duration fields. fromJson
 * reads keys in any order through the options table and records which fields it saw in a bitmask.
 * When all six were present it calls the plain constructor; otherwise it calls Kotlin's synthetic
 * default-arguments constructor, which it finds once by reflection and then caches. toJson always
 * writes all six fields in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UserRecordSummary].
 */
public class UserRecordSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<UserRecordSummary>() {
    /**
     * selectName returns a name's position in this list, or -1 when it matches none, so reordering
     * these names would send values to the wrong fields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("record_duration_this_week",
        "record_duration_last_week", "record_duration_week_diff", "record_duration_today",
        "record_duration_yesterday", "record_duration_date_diff")

    /**
     * One non-null Int adapter serves all six fields for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "recordDurationThisWeek")

    /**
     * Set on the first read that has a missing field; Volatile publishes the cached constructor
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserRecordSummary>? = null

    public override fun fromJson(reader: JsonReader): UserRecordSummary {
        // These zeros are only placeholders: for a field that stays absent, its mask bit is still
        // set, so the synthetic constructor replaces the zero with the class's own default.
        var recordDurationThisWeek: Int = 0
        var recordDurationLastWeek: Int = 0
        var recordDurationWeekDiff: Int = 0
        var recordDurationToday: Int = 0
        var recordDurationYesterday: Int = 0
        var recordDurationDateDiff: Int = 0
        // Each field read clears its bit; bits still set mark fields left to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one and the bit stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the six keys ends the read with an exception instead
                    // of storing a value.
                    recordDurationThisWeek = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationThisWeek", "record_duration_this_week",
                            reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    recordDurationLastWeek = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationLastWeek", "record_duration_last_week",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    recordDurationWeekDiff = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationWeekDiff", "record_duration_week_diff",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    recordDurationToday = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationToday", "record_duration_today", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    recordDurationYesterday = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationYesterday",
                            "record_duration_yesterday", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    recordDurationDateDiff = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordDurationDateDiff", "record_duration_date_diff",
                            reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has every bit set except the lowest six, meaning all six fields were read; if only
        // record_duration_today is absent, bit 3 stays set and mask0 is -56, which goes to the
        // synthetic constructor.
        if (mask0 == -64) {
            // All fields were present.
            return UserRecordSummary(recordDurationThisWeek,recordDurationLastWeek,
                    recordDurationWeekDiff,recordDurationToday,recordDurationYesterday,
                    recordDurationDateDiff)
        }
        // Some fields were missing; the synthetic constructor applies their defaults.
        val localConstructor: Constructor<UserRecordSummary> = this.constructorRef ?:
                UserRecordSummary::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
        return localConstructor.newInstance(
                recordDurationThisWeek,
                recordDurationLastWeek,
                recordDurationWeekDiff,
                recordDurationToday,
                recordDurationYesterday,
                recordDurationDateDiff,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Null is rejected rather than written as JSON null; because the output always has all six
     * keys, reading it back takes the plain-constructor path.
     */
    public override fun toJson(writer: JsonWriter, value: UserRecordSummary?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_duration_this_week")
        intAdapter.toJson(writer, value.recordDurationThisWeek)
        writer.name("record_duration_last_week")
        intAdapter.toJson(writer, value.recordDurationLastWeek)
        writer.name("record_duration_week_diff")
        intAdapter.toJson(writer, value.recordDurationWeekDiff)
        writer.name("record_duration_today")
        intAdapter.toJson(writer, value.recordDurationToday)
        writer.name("record_duration_yesterday")
        intAdapter.toJson(writer, value.recordDurationYesterday)
        writer.name("record_duration_date_diff")
        intAdapter.toJson(writer, value.recordDurationDateDiff)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact result length: 21 characters of prefix, 17 of class name and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserRecordSummary").append(')') }
}
