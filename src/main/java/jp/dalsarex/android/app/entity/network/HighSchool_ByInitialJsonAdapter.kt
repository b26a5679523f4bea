/*
 * Maps JSON objects with "initial" and "high_schools" keys onto HighSchoolByInitial and back.
 * fromJson collects each field into a local and records in mask0 which keys appeared. It then
 * calls a reflectively found constructor that applies declared defaults for absent fields; that
 * lookup is cached in constructorRef after first use. The list goes through an adapter for
 * List<HighSchool> built from the given Moshi instance, so each element is parsed by that element
 * adapter. toJson writes both keys, initial first.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighSchool_ByInitialJsonAdapter(moshi: Moshi) : JsonAdapter<HighSchoolByInitial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("initial", "high_schools")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "initial")
    /**
     * A parameterized type lets Moshi resolve an adapter for the HighSchool elements rather than
     * for a raw list.
     */
    private val listOfHighSchoolAdapter: JsonAdapter<List<HighSchool>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HighSchool::class.java),
            emptySet(), "highSchools")
    @Volatile
    private var constructorRef: Constructor<HighSchoolByInitial>? = null

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(HighSchoolByInitial)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HighSchoolByInitial").append(')')
    }

    override fun fromJson(reader: JsonReader): HighSchoolByInitial {
        var initial: String? = null
        var highSchools: List<HighSchool>? = null
        var mask0 = -1
        return reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        initial = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        // Unlike initial, the list may be absent but not null: an explicit JSON
                        // null throws here.
                        highSchools = listOfHighSchoolAdapter.fromJson(it) ?:
                                throw Util.unexpectedNull("highSchools", "high_schools", it)
                        // Clears bit 1. With both keys present mask0 ends as -4. With only
                        // "initial" it is -2, which leaves bit 1 set, so highSchools takes its
                        // default even though null is passed below.
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            val localConstructor: Constructor<HighSchoolByInitial> = this.constructorRef ?:
                    HighSchoolByInitial::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    initial,
                    highSchools,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HighSchoolByInitial?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initial")
        nullableStringAdapter.toJson(writer, value.initial)
        writer.name("high_schools")
        listOfHighSchoolAdapter.toJson(writer, value.highSchools)
        writer.endObject()
    }
}
