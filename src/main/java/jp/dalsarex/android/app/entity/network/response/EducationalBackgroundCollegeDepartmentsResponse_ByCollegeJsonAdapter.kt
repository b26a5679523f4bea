/*
 * Converts a ByCollege entry to and from JSON. fromJson records in mask0 which of college and
 * departments appeared, clearing bit 0 or bit 1. It uses the primary constructor only when both
 * were seen. Otherwise it passes the mask to the Kotlin default-argument constructor, fetched by
 * reflection and cached in constructorRef, so the missing fields take their declared defaults.
 * toJson writes both keys in order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment
import java.lang.reflect.Constructor

@Suppress("unused")
class EducationalBackgroundCollegeDepartmentsResponse_ByCollegeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationalBackgroundCollegeDepartmentsResponse.ByCollege>() {
    private val options: JsonReader.Options = JsonReader.Options.of("college", "departments")
    private val collegeAdapter: JsonAdapter<EducationalBackgroundCollege?> =
            moshi.adapter(EducationalBackgroundCollege::class.java, emptySet(), "college")
    private val departmentsAdapter: JsonAdapter<List<EducationalBackgroundCollegeDepartment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EducationalBackgroundCollegeDepartment::class.java),
			emptySet(), "departments")

    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundCollegeDepartmentsResponse.ByCollege>?
            = null

    /**
     * Capacity 79 is the exact length of the returned text: 21 characters of prefix, 57 of class
     * name and one closing parenthesis.
     */
    override	fun toString(): String = buildString(79) {
		append("GeneratedJsonAdapter(").append("EducationalBackgroundCollegeDepartmentsResponse.ByCollege").append(')')
    }
    override	fun fromJson(reader: JsonReader): EducationalBackgroundCollegeDepartmentsResponse.ByCollege {
    	var mask0 = -1
		var college: EducationalBackgroundCollege? = null
		var departments: List<EducationalBackgroundCollegeDepartment>? = null
		reader.beginObject()
		while (reader.hasNext()) {
				when (reader.selectName(this.options)) {
					0 -> {
						// college may be null in the JSON, so there is no null check here; reading
						// it, even as null, still clears bit 0.
						college = this.collegeAdapter.fromJson(reader)
						mask0 = mask0 and (1 shl 0).inv()
					}
					1 -> {
						// Unlike college, a JSON null for departments is rejected rather than
						// replaced by the default.
						departments = this.departmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departments", "departments", reader)
						mask0 = mask0 and (1 shl 1).inv()
					}
					-1 -> {
						reader.skipName()
						reader.skipValue()
					}
				}
		}
		reader.endObject()
		// Every defaulted property was read, so the primary constructor can be used
		return if (mask0 == -4) {
			// -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
			EducationalBackgroundCollegeDepartmentsResponse.ByCollege(college, departments as List<EducationalBackgroundCollegeDepartment>)
		} else {
			val localConstructor = this.constructorRef ?:
					EducationalBackgroundCollegeDepartmentsResponse.ByCollege::class.java.getDeclaredConstructor(EducationalBackgroundCollege::class.java,
			List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			// Example: JSON with only departments leaves mask0 at -3; bit 0 still set makes
			// college fall back to null.
			localConstructor.newInstance(college, departments, mask0, null)
		}
	}

    override	fun toJson(writer: JsonWriter, value: EducationalBackgroundCollegeDepartmentsResponse.ByCollege?) {
    	if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("college")
		this.collegeAdapter.toJson(writer, value.college)
		writer.name("departments")
		this.departmentsAdapter.toJson(writer, value.departments)
		writer.endObject()
	}
}
