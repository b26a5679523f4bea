/*
 * Reads and writes FsScheduleRecurrence objects. fromJson uses a bit mask to record which optional
 * keys appeared (by_day, by_month_day, interval, until), while frequency is tracked only by being
 * non-null, since it has no default. If all four optional keys came, the primary constructor is
 * called directly. Otherwise a cached, reflected default-arguments constructor lets the absent
 * fields take their declared defaults. On both paths frequency must be present and non-null.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleRecurrenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleRecurrence>() {

    private val options = JsonReader.Options.of(
        "frequency",
        "by_day",
        "by_month_day",
        "interval",
        "until"
    )

    private val frequencyAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "frequency"
    )

    /**
     * Shared by by_day, by_month_day and until; it lets JSON null through, so these fields can end
     * up null.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "by_day"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "interval"
    )

    @Volatile
    private var constructorRef: Constructor<FsScheduleRecurrence>? = null

    override fun fromJson(reader: JsonReader): FsScheduleRecurrence {
        var frequency: String? = null
        var byDay: String? = null
        var byMonthDay: String? = null
        // Only a placeholder: if interval is absent its mask bit stays set and the constructor
        // replaces this 0 with the declared default 1.
        var interval = 0
        var until: String? = null
        // Bits 1 to 4 follow by_day, by_month_day, interval and until; bit 0 belongs to frequency
        // and is never cleared, because frequency has no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frequency = frequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                1 -> {
                    // A JSON null is stored and still clears the bit, so an explicit null and a
                    // missing key both give null.
                    byDay = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    byMonthDay = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("interval", "interval", reader)
                    interval = value
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    until = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe1 is -1 with bits 1 to 4 cleared. For example, {"frequency":"DAILY"} leaves the
        // mask at -1, so the reflected path runs and interval becomes 1.
        if (mask == 0xffffffe1.toInt()) {
            return FsScheduleRecurrence(
                frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                byDay,
                byMonthDay,
                interval,
                until
            )
        } else {
            // The signature lists the five fields, then the int mask, then the marker type, and
            // the lookup must match it exactly.
            val localConstructor = constructorRef
                ?: FsScheduleRecurrence::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            return localConstructor.newInstance(
                frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                byDay,
                byMonthDay,
                interval,
                until,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FsScheduleRecurrence?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("by_day")
        stringAdapter.toJson(writer, value.byDay)
        writer.name("by_month_day")
        stringAdapter.toJson(writer, value.byMonthDay)
        writer.name("interval")
        intAdapter.toJson(writer, value.interval)
        writer.name("until")
        stringAdapter.toJson(writer, value.until)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FsScheduleRecurrence").append(')')
    }
}
