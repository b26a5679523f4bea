/*
 * Reads and writes an Examination as a JSON object with six snake_case keys, mapping each to a
 * camelCase property. fromJson walks the keys in any order and skips unknown names. It rejects
 * JSON null for every key except schedule_str, and clears one mask bit per key seen. If all six
 * keys were seen, the data-class constructor is called directly. Otherwise the reflectively found
 * default-argument constructor is used, with the mask telling it which parameters to default.
 * toJson emits all six keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Examination のJSONアダプタ
 */
class ExaminationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Examination>() {

    /**
     * Indices 0–5 returned by selectName follow this order: key_name, name, examine_on,
     * schedule_str, judgments, jobs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key_name", "name", "examine_on", "schedule_str", "judgments", "jobs")

    private val keyNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "keyName")

    /**
     * Nullable String adapter, so a JSON null for schedule_str is kept rather than rejected.
     */
    private val scheduleStrAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scheduleStr")

    private val judgmentsAdapter: JsonAdapter<List<ExaminationJudgment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExaminationJudgment::class.java),
            emptySet(),
            "judgments"
        )

    private val jobsAdapter: JsonAdapter<List<Job>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Job::class.java), emptySet(), "jobs")

    @Volatile
    private var constructorRef: Constructor<Examination>? = null

    override fun fromJson(reader: JsonReader): Examination? {
        reader.beginObject()

        var keyName: String? = null
        var name: String? = null
        var examineOn: String? = null
        var scheduleStr: String? = null
        var judgments: List<ExaminationJudgment>? = null
        var jobs: List<Job>? = null
        // Each key clears its own bit: key_name bit 0, name 1, examine_on 2, schedule_str 3,
        // judgments 4, jobs 5.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyName = keyNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keyName", "key_name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // name and examine_on are plain Strings too, so they share keyNameAdapter.
                    name = keyNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    examineOn = keyNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("examineOn", "examine_on", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A null here still counts as present and clears bit 3, so the default is not
                    // applied.
                    scheduleStr = scheduleStrAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    judgments = judgmentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("judgments", "judgments", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    jobs = jobsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jobs", "jobs", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0–5 cleared, meaning all six keys appeared. For example, JSON
        // without "jobs" leaves bit 5 set, giving mask -32, which takes the reflective path below.
        if (mask == -64) {
            return Examination(
                keyName = keyName as String,
                name = name as String,
                examineOn = examineOn as String,
                scheduleStr = scheduleStr,
                judgments = judgments as List<ExaminationJudgment>,
                jobs = jobs as List<Job>
            )
        }

        // The Int slot takes the mask and the marker slot takes null; the constructor uses
        // declared defaults for parameters whose bit is still set.
        val localConstructor = constructorRef ?: Examination::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Absent fields are passed as their initial null alongside the mask.
        return localConstructor.newInstance(
            keyName,
            name,
            examineOn,
            scheduleStr,
            judgments,
            jobs,
            mask,
            null
        )
    }

    /**
     * Every property is written, including defaulted ones. A null value throws, as the message
     * says, unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Examination?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key_name")
        keyNameAdapter.toJson(writer, value.keyName)
        writer.name("name")
        keyNameAdapter.toJson(writer, value.name)
        writer.name("examine_on")
        keyNameAdapter.toJson(writer, value.examineOn)
        writer.name("schedule_str")
        scheduleStrAdapter.toJson(writer, value.scheduleStr)
        writer.name("judgments")
        judgmentsAdapter.toJson(writer, value.judgments)
        writer.name("jobs")
        jobsAdapter.toJson(writer, value.jobs)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("Examination").append(')')
        return sb.toString()
    }
}
