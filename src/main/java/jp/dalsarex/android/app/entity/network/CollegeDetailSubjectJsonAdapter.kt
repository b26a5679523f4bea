/*
 * Converts CollegeDetailSubject objects to and from JSON objects keyed id, name, campuses,
 * appeals, remarks, capacity, initial_cost and degree_name, using child adapters obtained from the
 * Moshi instance at construction. fromJson reads keys in any order into locals and records which
 * ones were present in a bit mask. It then builds the object through the plain constructor, or
 * through the defaults constructor, which it finds by reflection and caches. toJson writes all
 * eight keys in the fixed order of the options list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailSubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDetailSubject>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the numbered branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "campuses",
            "appeals", "remarks", "capacity", "initial_cost", "degree_name")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val campusesAdapter: JsonAdapter<List<CollegeDetailCampus>> = moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDetailCampus::class.java),
            emptySet(), "campuses")

    private val appealsAdapter: JsonAdapter<List<CollegeDetailAppeal>> = moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDetailAppeal::class.java),
            emptySet(), "appeals")

    private val remarksAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "remarks")

    /**
     * Looked up on first need and then reused; volatile so a constructor found on one thread is
     * seen by others, and two threads that race both resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CollegeDetailSubject>? = null

    /**
     * The capacity of 42 is the exact length: 21 characters of prefix, 20 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CollegeDetailSubject").append(')')
    }

    override fun fromJson(reader: JsonReader): CollegeDetailSubject {
        var id = 0L
        var name: String? = null
        var campuses: List<CollegeDetailCampus>? = null
        var appeals: List<CollegeDetailAppeal>? = null
        var remarks: String? = null
        var capacity: String? = null
        var initialCost: String? = null
        var degreeName: String? = null
        // Starts with all bits set, and each key read clears bit n for parameter n; a bit still
        // set tells the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id or name throws, while an absent key only leaves
                    // its bit set.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    campuses = campusesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    appeals = appealsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    remarks = remarksAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    // Capacity, initial cost and degree name share the String adapter of remarks,
                    // and a JSON null is kept as null.
                    capacity = remarksAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    initialCost = remarksAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    degreeName = remarksAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 has its low eight bits clear, which means all eight keys were read. For
        // example, a body with only id and name gives 0xfffffffc and takes the reflective path.
        // The cast of name holds because bit 1 is cleared only after a non-null read.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CollegeDetailSubject(
                    id = id,
                    name = name as String,
                    campuses = campuses,
                    appeals = appeals,
                    remarks = remarks,
                    capacity = capacity,
                    initialCost = initialCost,
                    degreeName = degreeName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CollegeDetailSubject> = this.constructorRef
                    ?: CollegeDetailSubject::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // An absent id passes 0L and an absent name passes null, but their set bits make the
            // constructor substitute its defaults. The lookup above lists the eight parameter
            // types, then the Int mask, then the marker type, in the constructor's exact order, or
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor.newInstance(
                    id,
                    name,
                    campuses,
                    appeals,
                    remarks,
                    capacity,
                    initialCost,
                    degreeName,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailSubject?) {
        // Writing a null value is refused here; as the message says, the adapter must be wrapped
        // in nullSafe to do that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("campuses")
        // Null lists and strings are passed to their adapters as JSON null, which the writer may
        // drop unless it serializes nulls.
        campusesAdapter.toJson(writer, value.campuses)
        writer.name("appeals")
        appealsAdapter.toJson(writer, value.appeals)
        writer.name("remarks")
        remarksAdapter.toJson(writer, value.remarks)
        writer.name("capacity")
        remarksAdapter.toJson(writer, value.capacity)
        writer.name("initial_cost")
        remarksAdapter.toJson(writer, value.initialCost)
        writer.name("degree_name")
        remarksAdapter.toJson(writer, value.degreeName)
        writer.endObject()
    }
}
