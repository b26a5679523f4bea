/*
 * Converts FsSchedule to and from JSON with Moshi. fromJson matches each key against options and
 * reads its value with a per-type adapter built once from the given Moshi. It records which
 * optional keys appeared in a bit mask, and that mask decides between the primary constructor and
 * a defaults constructor found by reflection and cached in constructorRef. toJson writes all ten
 * names in declaration order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<FsSchedule>() {
    /**
     * selectName returns a key's position in this list, so each branch of fromJson's when depends
     * on this order; adding or reordering names means editing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at", "end_at",
        "summary", "locale", "description", "allday", "schedule_type", "recurrence",
        "material_schedule")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "summary")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allday")

    private val recurrenceAdapter: JsonAdapter<FsScheduleRecurrence?> =
        moshi.adapter(FsScheduleRecurrence::class.java, emptySet(), "recurrence")

    private val materialScheduleAdapter: JsonAdapter<FsScheduleMaterialSchedule?> =
        moshi.adapter(FsScheduleMaterialSchedule::class.java, emptySet(), "material_schedule")

    @Volatile
    private var constructorRef: Constructor<FsSchedule>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FsSchedule").append(')')
    }

    /**
     * Required fields fail in two ways: a JSON null is rejected at once with unexpectedNull, while
     * an absent key is caught after endObject with missingProperty.
     */
    override fun fromJson(reader: JsonReader): FsSchedule {
        var id: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var summary: String? = null
        var locale: String? = null
        var description: String? = null
        // Starts as false so the value passed to either constructor is never null; when the key is
        // absent, bit 6 stays set and the defaults constructor ignores this value.
        var allday: Boolean? = false
        var scheduleType: String? = null
        var recurrence: FsScheduleRecurrence? = null
        var materialSchedule: FsScheduleMaterialSchedule? = null
        // Bit i stands for constructor parameter i; all bits start set, meaning "use the default",
        // and reading an optional field clears its bit, while required indices 0, 1, 2 and 7 are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // lined up on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    startAt = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("start_at", "start_at", reader)
                }
                2 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_at",
                        "end_at", reader)
                }
                3 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (summary is parameter 3); an explicit JSON null clears it too,
                    // so the null is passed on instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // allday is not nullable, so a JSON null throws here instead of falling back
                    // to false.
                    allday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allday",
                        "allday", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    scheduleType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("schedule_type", "schedule_type", reader)
                }
                8 -> {
                    recurrence = recurrenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    materialSchedule = materialScheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // すべての省略可能な項目が読み込まれた場合はコンストラクタを直接呼ぶ
        return if (mask0 == 0xfffffc87.toInt()) {
            // 0xfffffc87 is -1 with bits 3, 4, 5, 6, 8 and 9 cleared, so this branch runs only
            // when all six optional keys appeared; JSON without locale keeps bit 4 set and takes
            // the else branch.
            FsSchedule(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startAt = startAt ?: throw Util.missingProperty("start_at", "start_at", reader),
                endAt = endAt ?: throw Util.missingProperty("end_at", "end_at", reader),
                summary = summary,
                locale = locale,
                description = description,
                allday = allday as Boolean,
                scheduleType = scheduleType ?: throw Util.missingProperty("schedule_type",
                    "schedule_type", reader),
                recurrence = recurrence,
                materialSchedule = materialSchedule
            )
        } else {
            // Looks up the ten property types followed by the int mask and the marker type;
            // getDeclaredConstructor throws if FsSchedule's parameters no longer match this list.
            val localConstructor: Constructor<FsSchedule> = this.constructorRef ?:
                FsSchedule::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    FsScheduleRecurrence::class.java, FsScheduleMaterialSchedule::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the constructor to use the declared default for each parameter whose bit
            // is still set, so a missing recurrence (bit 8) becomes null; the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                startAt ?: throw Util.missingProperty("start_at", "start_at", reader),
                endAt ?: throw Util.missingProperty("end_at", "end_at", reader),
                summary,
                locale,
                description,
                allday,
                scheduleType ?: throw Util.missingProperty("schedule_type", "schedule_type",
                    reader),
                recurrence,
                materialSchedule,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written under its JSON name, and null optional values go to their adapters
     * instead of being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: FsSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("start_at")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("end_at")
        stringAdapter.toJson(writer, value_.endAt)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("allday")
        booleanAdapter.toJson(writer, value_.allday)
        writer.name("schedule_type")
        stringAdapter.toJson(writer, value_.scheduleType)
        writer.name("recurrence")
        recurrenceAdapter.toJson(writer, value_.recurrence)
        writer.name("material_schedule")
        materialScheduleAdapter.toJson(writer, value_.materialSchedule)
        writer.endObject()
    }
}
