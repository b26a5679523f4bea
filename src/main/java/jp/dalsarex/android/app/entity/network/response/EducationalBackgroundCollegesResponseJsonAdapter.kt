/*
 * Converts EducationalBackgroundCollegesResponse to and from JSON. fromJson reads the three
 * integers through one shared Int adapter and the colleges list through a list adapter, then
 * checks that every integer arrived before building the object. Only colleges has a default, so
 * only bit 3 of mask0 is tracked. Its state picks the primary constructor or the cached
 * default-argument constructor. toJson writes all four keys in declaration order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import java.lang.reflect.Constructor

@Suppress("unused")
class EducationalBackgroundCollegesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationalBackgroundCollegesResponse>() {
    /**
     * Option indexes 0 to 3 are the cases in fromJson's when, so the order here must match it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("total_item", "total_page", "page", "colleges")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"total_item")
    private val collegesAdapter: JsonAdapter<List<EducationalBackgroundCollege>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EducationalBackgroundCollege::class.java),
			emptySet(), "colleges")

    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundCollegesResponse>? = null

    override	fun toString(): String = buildString(59) {
		append("GeneratedJsonAdapter(").append("EducationalBackgroundCollegesResponse").append(')')
    }
    override	fun fromJson(reader: JsonReader): EducationalBackgroundCollegesResponse {
    	var mask0 = -1
		var totalItem: Int? = null
		var totalPage: Int? = null
		var page: Int? = null
		var colleges: List<EducationalBackgroundCollege>? = null
		reader.beginObject()
		while (reader.hasNext()) {
				when (reader.selectName(this.options)) {
					0 -> {
						// A JSON null fails here with unexpectedNull, while an absent key is
						// caught later by missingProperty; the integers set no mask bits because
						// they have no defaults.
						totalItem = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item", "total_item", reader)
					}
					1 -> {
						totalPage = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page", "total_page", reader)
					}
					2 -> {
						page = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
					}
					3 -> {
						colleges = this.collegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colleges", "colleges", reader)
						// Clearing bit 3 turns -1 into -9, the value tested below.
						mask0 = mask0 and (1 shl 3).inv()
					}
					-1 -> {
						reader.skipName()
						reader.skipValue()
					}
				}
		}
		reader.endObject()
		// Every defaulted property was read, so the primary constructor can be used
		return if (mask0 == -9) {
			EducationalBackgroundCollegesResponse(totalItem ?: throw Util.missingProperty(
			"total_item", "total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
			"total_page", reader), page ?: throw Util.missingProperty("page", "page", reader), colleges as List<EducationalBackgroundCollege>)
		} else {
			// Constructor parameters are the four properties, the int mask and the marker,
			// matching the arguments passed below; a missing integer still throws before
			// newInstance runs.
			val localConstructor = this.constructorRef ?:
					EducationalBackgroundCollegesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
			Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			// Example: a page without colleges keeps mask0 at -1, so bit 3 is set and the
			// constructor uses the empty list in place of the null passed.
			localConstructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
			"total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
			"total_page", reader), page ?: throw Util.missingProperty("page", "page", reader),
			colleges, mask0, null)
		}
	}

    override	fun toJson(writer: JsonWriter, value: EducationalBackgroundCollegesResponse?) {
    	if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("total_item")
		this.intAdapter.toJson(writer, value.totalItem)
		writer.name("total_page")
		this.intAdapter.toJson(writer, value.totalPage)
		writer.name("page")
		this.intAdapter.toJson(writer, value.page)
		writer.name("colleges")
		this.collegesAdapter.toJson(writer, value.colleges)
		writer.endObject()
	}
}
