/*
 * Converts HighSchoolByInitial to and from JSON with Moshi, handing the string and list fields to
 * adapters fetched from the Moshi instance at construction. fromJson records in a bitmask which
 * fields appeared. When both did, it calls the ordinary constructor; otherwise it reflectively
 * calls the Kotlin synthetic defaults constructor so that absent fields take their declared
 * defaults. That constructor is looked up once and cached in constructorRef, and toJson writes
 * both fields under their JSON names.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighSchoolByInitialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighSchoolByInitial>() {

    private val options: JsonReader.Options = JsonReader.Options.of("initial", "high_schools")

    private val initialAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "initial"
    )

    private val highSchoolsAdapter: JsonAdapter<List<HighSchool>> = moshi.adapter<List<HighSchool>>(
        Types.newParameterizedType(List::class.java, HighSchool::class.java),
        emptySet(),
        "highSchools"
    )

    override fun fromJson(reader: JsonReader): HighSchoolByInitial {
        var initial: String? = null
        var highSchools: List<HighSchool>? = null
        // Each bit still set marks a parameter whose default the constructor must use; bit 0 is
        // initial and bit 1 is high_schools.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here rather than falling back to the default.
                    initial = initialAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "initial",
                        "initial",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    highSchools =
                        highSchoolsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "highSchools", "high_schools", reader
                        )
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown names and their values are consumed so the loop can go on to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 are both cleared; for example, JSON with only "initial" leaves
        // mask -2 and takes the reflective path.
        return if (mask == -4) {
            HighSchoolByInitial(
                initial = initial!!,
                highSchools = highSchools!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: HighSchoolByInitial::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            constructor.newInstance(
                initial, highSchools, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HighSchoolByInitial?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("initial")
        initialAdapter.toJson(writer, value_.initial)
        writer.name("high_schools")
        highSchoolsAdapter.toJson(writer, value_.highSchools)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HighSchoolByInitial").append(')')
    }

    /**
     * Volatile, so a constructor found by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HighSchoolByInitial>? = null
}
