/*
 * Decodes and encodes EducationalBackgroundCollegeDepartment, reading department_number through
 * the Int adapter and name through a nullable String adapter. Both properties have defaults, so
 * fromJson clears one mask bit for each key it reads. Only when both bits are cleared does it call
 * the primary constructor. Otherwise it calls Kotlin's default-argument constructor, which is
 * looked up once by reflection and cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationalBackgroundCollegeDepartmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducationalBackgroundCollegeDepartment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("department_number", "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "departmentNumber")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundCollegeDepartment>? = null
    override fun fromJson(reader: JsonReader): EducationalBackgroundCollegeDepartment {
        reader.beginObject()
        // This starts at 0 rather than null so that the value handed to the reflective
        // constructor's primitive int parameter is never null. The declared default replaces it
        // whenever bit 0 stays set.
        var departmentNumber: Int? = 0
        var name: String? = null
        // Bit 0 stands for departmentNumber and bit 1 for name, and a set bit means the declared
        // default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    departmentNumber = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departmentNumber", "department_number", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike department_number, an explicit JSON null is accepted and stored here,
                    // and it still counts as a supplied value.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits must be cleared for this branch. For example, {"name":"x"} alone leaves
        // 0xfffffffd, so the reflective branch applies the default department number.
        return if (mask0 == 0xfffffffc.toInt()) {
            EducationalBackgroundCollegeDepartment(departmentNumber!!, name)
        } else {
            val localConstructor: Constructor<EducationalBackgroundCollegeDepartment> =
                this.constructorRef ?: EducationalBackgroundCollegeDepartment::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Concurrent first calls may each look up the constructor, and the later write
                    // replaces the earlier one.
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                departmentNumber,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EducationalBackgroundCollegeDepartment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("department_number")
        intAdapter.toJson(writer, value.departmentNumber)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(EducationalBackgroundCollegeDepartment)")
}
