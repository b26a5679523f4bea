/*
 * Converts EducationalBackgroundCollegeDepartmentsResponse to and from JSON with Moshi. fromJson
 * reads the object key by key and records in a bitmask whether by_colleges appeared. It then calls
 * the primary constructor, or, when the field was absent, the Kotlin default-argument constructor
 * found by reflection and cached in constructorRef. toJson always writes by_colleges through the
 * same list adapter.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EducationalBackgroundCollegeDepartmentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationalBackgroundCollegeDepartmentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("by_colleges")
    private val byCollegesAdapter: JsonAdapter<List<EducationalBackgroundCollegeDepartmentsResponse.ByCollege>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EducationalBackgroundCollegeDepartmentsResponse.ByCollege::class.java),
			emptySet(), "byColleges")

    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundCollegeDepartmentsResponse>? =
            null

    override	fun toString(): String = buildString(69) {
		append("GeneratedJsonAdapter(").append("EducationalBackgroundCollegeDepartmentsResponse").append(')')
    }
    override	fun fromJson(reader: JsonReader): EducationalBackgroundCollegeDepartmentsResponse {
    	var mask0 = -1
		var byColleges: List<EducationalBackgroundCollegeDepartmentsResponse.ByCollege>? = null
		reader.beginObject()
		while (reader.hasNext()) {
				when (reader.selectName(this.options)) {
					0 -> {
						// An explicit JSON null throws here instead of falling back to the
						// default; clearing bit 0 turns the mask from -1 into -2.
						byColleges = this.byCollegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byColleges", "by_colleges", reader)
						mask0 = mask0 and (1 shl 0).inv()
					}
					-1 -> {
						// Unknown keys are skipped along with their values.
						reader.skipName()
						reader.skipValue()
					}
				}
		}
		reader.endObject()
		// Every defaulted property was read, so the primary constructor can be used
		return if (mask0 == -2) {
			EducationalBackgroundCollegeDepartmentsResponse(byColleges as List<EducationalBackgroundCollegeDepartmentsResponse.ByCollege>)
		} else {
			// Reached when by_colleges was absent: byColleges is null and bit 0 is still set, so
			// the constructor substitutes the default empty list.
			val localConstructor = this.constructorRef ?:
					EducationalBackgroundCollegeDepartmentsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			.also { this.constructorRef = it }
			localConstructor.newInstance(byColleges, mask0, null)
		}
	}

    override	fun toJson(writer: JsonWriter, value: EducationalBackgroundCollegeDepartmentsResponse?) {
    	if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("by_colleges")
		this.byCollegesAdapter.toJson(writer, value.byColleges)
		writer.endObject()
	}
}
