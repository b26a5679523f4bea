/*
 * Converts a CollegeDetailDepartment to and from a JSON object with keys id, name, appeals and
 * subjects, handing each value to an adapter for its field type. fromJson records in a bit mask
 * which defaulted fields it read. It then calls the primary constructor, or, if any of those
 * fields were absent, a reflected constructor that fills in defaults and is cached in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailDepartmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollegeDetailDepartment>() {

    /**
     * Each key's position in this list is the index selectName returns in fromJson, so reordering
     * the list changes which branch reads each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "appeals",
        "subjects")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val appealsAdapter: JsonAdapter<List<CollegeDetailAppeal>> =
            moshi.adapter<List<CollegeDetailAppeal>>(Types.newParameterizedType(List::class.java,
            CollegeDetailAppeal::class.java), emptySet(), "appeals")

    private val subjectsAdapter: JsonAdapter<List<CollegeDetailSubject>> =
            moshi.adapter<List<CollegeDetailSubject>>(Types.newParameterizedType(List::class.java,
            CollegeDetailSubject::class.java), emptySet(), "subjects")

    /**
     * Looked up by reflection on the first parse that lacks a defaulted field, then reused; two
     * threads racing may each look it up, and the later write replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<CollegeDetailDepartment>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailDepartment {
        var id: Long? = null
        var name: String? = null
        var appeals: List<CollegeDetailAppeal>? = null
        var subjects: List<CollegeDetailSubject>? = null
        // Every bit starts set: reading appeals clears bit 2 (value 4) and reading subjects clears
        // bit 3 (value 8), matching their constructor parameter positions. id and name get no bit
        // because a missing one throws instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> {
                    appeals = appealsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appeals",
                        "appeals", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subjects = subjectsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subjects", "subjects", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means bits 2 and 3 were both cleared, so both lists were read as non-null and
        // the casts below cannot fail. Example: JSON with only id and name leaves mask0 at -1, so
        // the else branch runs.
        return if (mask0 == 0xfffffff3.toInt()) {
            CollegeDetailDepartment(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    appeals = appeals as List<CollegeDetailAppeal>,
                    subjects = subjects as List<CollegeDetailSubject>
            )
        } else {
            val localConstructor: Constructor<CollegeDetailDepartment> = this.constructorRef ?:
                    CollegeDetailDepartment::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, List::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask argument tells the constructor to use the default for each parameter whose
            // bit is set, so a null appeals or subjects passed here is ignored; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    appeals,
                    subjects,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailDepartment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("appeals")
        appealsAdapter.toJson(writer, value.appeals)
        writer.name("subjects")
        subjectsAdapter.toJson(writer, value.subjects)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(45).apply {
        append("GeneratedJsonAdapter(").append("CollegeDetailDepartment").append(')')
    }.toString()
}
