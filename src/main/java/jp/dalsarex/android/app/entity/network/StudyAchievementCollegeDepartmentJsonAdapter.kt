/*
 * Converts between StudyAchievementCollegeDepartment and JSON objects with the keys name and
 * department_number. fromJson reads the keys in any order and records in a bit mask which ones
 * appeared. It then builds the object with the plain constructor, or, when a key was absent, with
 * the Kotlin defaults constructor, which it finds by reflection and caches in constructorRef.
 * toJson always writes both keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyAchievementCollegeDepartmentJsonAdapter(moshi: Moshi) : JsonAdapter<StudyAchievementCollegeDepartment>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "department_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "departmentNumber"
    )

    @Volatile
    private var constructorRef: Constructor<StudyAchievementCollegeDepartment>? = null
    override fun toString(): String =
        "GeneratedJsonAdapter(${StudyAchievementCollegeDepartment::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): StudyAchievementCollegeDepartment {
        var name: String? = null
        // The 0 only gives the primitive int slot a value. If the key is absent, its mask bit
        // stays set and the constructor applies its own default instead.
        var departmentNumber: Int? = 0

        // Starts with all bits set. Each key read clears its bit: bit 0 for name, bit 1 for
        // department_number.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    departmentNumber = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "departmentNumber",
                            "department_number", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc has only bits 0 and 1 cleared, so it matches exactly when both keys were
        // present. Example: {"name":"Law"} leaves mask0 = 0xfffffffe, so the reflective path runs
        // and departmentNumber takes its default.
        if (mask0 == (0xfffffffc).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StudyAchievementCollegeDepartment(
                name = name,
                departmentNumber = departmentNumber!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            StudyAchievementCollegeDepartment::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 fills the extra int parameter, which tells the constructor which defaults to
            // apply, and null fills the marker parameter.
            return localConstructor.newInstance(
                name,
                departmentNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyAchievementCollegeDepartment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("department_number")
        intAdapter.toJson(writer, value.departmentNumber)

        writer.endObject()
    }
}
