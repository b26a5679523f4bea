/*
 * Converts EducationalBackgroundCollege to and from a JSON object with the keys college_number,
 * name, name_kana, college_type and department, handing each value to a Moshi adapter for its
 * type. fromJson reads keys in any order into locals and records in a bitmask which keys it saw.
 * If every key appeared, it calls the constructor directly; otherwise it calls the Kotlin
 * default-argument constructor reflectively so that absent properties take their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationalBackgroundCollegeJsonAdapter(moshi: Moshi) : JsonAdapter<EducationalBackgroundCollege>() {
    /**
     * selectName returns the position in this list, so the when branches and mask bits in fromJson
     * must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "college_number",
            "name",
            "name_kana",
            "college_type",
            "department")

    /**
     * Both Int properties are non-null, so this adapter is used for both college_number and
     * college_type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "collegeNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val departmentAdapter: JsonAdapter<EducationalBackgroundCollegeDepartment?> = moshi.adapter(EducationalBackgroundCollegeDepartment::class.java, emptySet(), "department")

    /**
     * Filled on the first decode that lacks a key, so later decodes skip getDeclaredConstructor;
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundCollege>? = null

    override fun fromJson(reader: JsonReader): EducationalBackgroundCollege {
        var collegeNumber: Int? = 0
        var name: String? = null
        var nameKana: String? = null
        var collegeType: Int? = 0
        var department: EducationalBackgroundCollegeDepartment? = null
        reader.beginObject()
        // Starts with all bits set, and each key read clears its own bit, from bit 0 for
        // college_number to bit 4 for department, so a bit still set marks a property that should
        // take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collegeNumber = intAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null Int fails here; only an absent key
                    // falls back to the default.
                    if (collegeNumber == null) {
                        throw Util.unexpectedNull("collegeNumber", "college_number", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null is stored and still clears the bit, so the property becomes null
                    // rather than its default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    nameKana = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    collegeType = intAdapter.fromJson(reader)
                    if (collegeType == null) {
                        throw Util.unexpectedNull("collegeType", "college_type", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    department = departmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, meaning all five keys were read. For
        // example, an object with only college_number and name leaves the mask at 0xfffffffc, so
        // the else branch runs and name_kana, college_type and department get their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            EducationalBackgroundCollege(
                    collegeNumber!!,
                    name,
                    nameKana,
                    collegeType!!,
                    department)
        } else {
            // The parameter types must match exactly: the five properties, then the Int mask and
            // the marker type.
            val localConstructor: Constructor<EducationalBackgroundCollege>? = constructorRef ?:
                    EducationalBackgroundCollege::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    EducationalBackgroundCollegeDepartment::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For an absent college_type, the placeholder 0 is still passed, but the set bit makes
            // the constructor use the default instead.
            localConstructor!!.newInstance(
                    collegeNumber,
                    name,
                    nameKana,
                    collegeType,
                    department,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EducationalBackgroundCollege?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("college_number")
        intAdapter.toJson(writer, value.collegeNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("name_kana")
        stringAdapter.toJson(writer, value.nameKana)
        writer.name("college_type")
        intAdapter.toJson(writer, value.collegeType)
        writer.name("department")
        departmentAdapter.toJson(writer, value.department)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EducationalBackgroundCollege" + ")"
    }
}
