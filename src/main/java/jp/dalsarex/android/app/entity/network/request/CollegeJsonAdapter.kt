/*
 * Converts College to and from a JSON object with college_number, college_name and department.
 * fromJson matches each name by index and collects the values in locals. It passes the department
 * member to whatever adapter Moshi gives for Department. It builds College after endObject. toJson
 * writes the three keys in a fixed order, using the same adapters.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollegeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<College>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "college_number",
        "college_name",
        "department"
    )

    /**
     * The boxed Integer type lets the adapter yield null, so a null or absent college_number
     * simply leaves collegeNumber null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "college_number"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "college_name"
    )

    /**
     * The department object is read and written entirely by the adapter Moshi resolves for
     * Department.
     */
    private val departmentAdapter: JsonAdapter<Department> = moshi.adapter(
        Department::class.java, emptySet(), "department"
    )

    /**
     * Example: {"college_name":"A","department":{…}} gives collegeNumber null. Dropping
     * "department" throws missingProperty after the loop, while "department": null throws
     * unexpectedNull right away.
     */
    override fun fromJson(reader: JsonReader): College {
        reader.beginObject()
        var collegeNumber: Int? = null
        var collegeName: String? = null
        var department: Department? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> collegeNumber = nullableIntAdapter.fromJson(reader)
                1 -> collegeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "college_name",
                    "college_name",
                    reader
                )
                2 -> department = departmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "department", "department", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return College(
            collegeNumber = collegeNumber,
            collegeName = collegeName ?: throw Util.missingProperty(
                "college_name",
                "college_name",
                reader
            ),
            department = department ?: throw Util.missingProperty(
                "department", "department", reader
            )
        )
    }

    /**
     * A null College throws; callers that need JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: College?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("college_number")
        nullableIntAdapter.toJson(writer, value.collegeNumber)
        writer.name("college_name")
        stringAdapter.toJson(writer, value.collegeName)
        writer.name("department")
        departmentAdapter.toJson(writer, value.department)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(College)"
}
