/*
 * Converts Department to and from a JSON object with the keys department_number and
 * department_name, skipping any other key. department_name is required: an explicit null throws as
 * it is read, and an absent key throws once the object is closed. department_number accepts null
 * or absence, and both give null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DepartmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Department>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "department_number",
            "department_name",
        )

    /**
     * Uses the boxed Integer type so that a JSON null is read as null rather than rejected.
     */
    private val departmentNumberAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "department_number")

    private val departmentNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "department_name")

    override fun fromJson(reader: JsonReader): Department {
        var departmentNumber: Int? = null
        var departmentName: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> departmentNumber = departmentNumberAdapter.fromJson(reader)
                1 -> departmentName =
                    departmentNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("department_name", "department_name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Department(
            departmentNumber = departmentNumber,
            departmentName = departmentName
                ?: throw Util.missingProperty("department_name", "department_name", reader)
        )
    }

    /**
     * Throws on a null Department rather than writing JSON null. Both keys are always written,
     * department_number first.
     */
    override fun toJson(writer: JsonWriter, value: Department?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("department_number")
            departmentNumberAdapter.toJson(writer, value.departmentNumber)

            name("department_name")
            departmentNameAdapter.toJson(writer, value.departmentName)

            endObject()
        }
    }

    /**
     * The capacity 32 equals the length of "GeneratedJsonAdapter(Department)": 21 + 10 + 1.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Department")
            .append(')').toString()
    }
}
