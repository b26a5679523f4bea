/*
 * Converts between JSON objects holding "college" and "departments" and
 * CollegeDepartmentsIndexResponse.ByCollege values. Reading goes through the object once. Each
 * known key goes to its delegate adapter, and a bit mask records which keys appeared. Writing
 * emits both keys in a fixed order. The mask picks between the plain constructor and Kotlin's
 * default-argument constructor. That constructor is found by reflection once and cached in
 * constructorRef.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.College
import jp.dalsarex.android.app.entity.network.CollegeDepartment

class CollegeDepartmentsIndexResponse_ByCollegeJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDepartmentsIndexResponse.ByCollege>() {
    private val options: JsonReader.Options = JsonReader.Options.of("college", "departments")

    private val collegeAdapter: JsonAdapter<College> = moshi.adapter<College>(College::class.java, emptySet(), "college")

    private val departmentsAdapter: JsonAdapter<List<CollegeDepartment>> = moshi.adapter<List<CollegeDepartment>>(Types.newParameterizedType(List::class.java,
            CollegeDepartment::class.java), emptySet(), "departments")

    /**
     * Holds the constructor found by reflection. Racing threads may each look it up, but they all
     * store the same constructor, so the cache needs no lock.
     */
    @Volatile
    private var constructorRef: Constructor<CollegeDepartmentsIndexResponse.ByCollege>? = null

    override fun fromJson(reader: JsonReader): CollegeDepartmentsIndexResponse.ByCollege {
        var college: College? = null
        var departments: List<CollegeDepartment>? = null
        // Starts with every bit set. Bit 0 is cleared when "college" is read and bit 1 when
        // "departments" is read, so a bit still set marks a field left to its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    college = collegeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for departments fails here rather than reaching the
                    // non-null property.
                    departments = departmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departments",
                            "departments", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were present. If only
        // "departments" came, mask0 is -3 and the default constructor fills in college.
        if (mask0 == -4) {
            return CollegeDepartmentsIndexResponse.ByCollege(college, departments as List<CollegeDepartment>)
        } else {
            val localConstructor: Constructor<CollegeDepartmentsIndexResponse.ByCollege> =
                    this.constructorRef ?:
                    CollegeDepartmentsIndexResponse.ByCollege::class.java.getDeclaredConstructor(College::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(college, departments, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDepartmentsIndexResponse.ByCollege?) {
        if (value == null) {
            throw NullPointerException ("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("college")
        collegeAdapter.toJson(writer, value.college)
        writer.name("departments")
        departmentsAdapter.toJson(writer, value.departments)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CollegeDepartmentsIndexResponse.ByCollege" + ")"
    }
}
