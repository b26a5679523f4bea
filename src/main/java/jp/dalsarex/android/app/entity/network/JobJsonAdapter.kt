/*
 * Converts a Job to and from a JSON object keyed job_code and job_grade through Moshi's streaming
 * reader and writer. The key table and the value adapters are built once and shared by fromJson
 * and toJson. Reading fills local nullables first and builds the Job only after the whole object
 * is consumed.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Job>() {

    /**
     * selectName maps job_code to 0, job_grade to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "job_code",
        "job_grade"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "jobCode"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "jobGrade"
    )

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Job").append(')')
    }

    override fun fromJson(reader: JsonReader): Job {
        var jobCode: Int? = null
        var jobGrade: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, while an absent job_code fails only after the loop, so
                // the two errors tell null from missing; a repeated key keeps its last value.
                0 -> jobCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jobCode", "job_code", reader)
                1 -> jobGrade = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Job(
            jobCode = jobCode ?: throw Util.missingProperty("jobCode", "job_code", reader),
            jobGrade = jobGrade
        )
    }

    override fun toJson(writer: JsonWriter, value: Job?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_code")
        intAdapter.toJson(writer, value.jobCode)
        writer.name("job_grade")
        nullableIntAdapter.toJson(writer, value.jobGrade)
        writer.endObject()
    }
}
