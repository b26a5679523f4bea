/*
 * Reads and writes CollegeDepartment as a JSON object with the keys "name",
 * "college_department_number" and "fiscal_year". Every field is required. A JSON null throws as
 * soon as its value is read, and a key missing from the object throws missingProperty after
 * endObject. One Int adapter serves both numeric fields. toJson always writes all three keys in
 * this fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollegeDepartmentJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDepartment>() {
    /**
     * Positions 0, 1 and 2 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "college_department_number", "fiscal_year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "collegeDepartmentNumber")

    override fun fromJson(reader: JsonReader): CollegeDepartment {
        var name: String? = null
        var collegeDepartmentNumber: Int? = null
        // Nullable locals tell a key not yet seen apart from a value that was read; if a key
        // repeats, the later value overwrites the earlier one.
        var fiscalYear: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                1 -> collegeDepartmentNumber = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("collegeDepartmentNumber",
                                "college_department_number", reader)
                2 -> fiscalYear = intAdapter.fromJson(reader) ?: throw unexpectedNull("fiscalYear",
                        "fiscal_year", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names
        // "name" first.
        return CollegeDepartment(
            name = name ?: throw missingProperty("name", "name", reader),
            collegeDepartmentNumber = collegeDepartmentNumber ?: throw
                    missingProperty("collegeDepartmentNumber", "college_department_number", reader),
            fiscalYear = fiscalYear ?: throw missingProperty("fiscalYear", "fiscal_year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollegeDepartment?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("college_department_number")
        intAdapter.toJson(writer, value.collegeDepartmentNumber)
        writer.name("fiscal_year")
        intAdapter.toJson(writer, value.fiscalYear)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for
     * "CollegeDepartment" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CollegeDepartment").append(')')
    }
}
