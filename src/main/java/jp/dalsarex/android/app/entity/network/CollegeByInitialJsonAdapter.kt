/*
 * Converts CollegeByInitial to and from a JSON object with the keys "initial" and "colleges",
 * handing each value to an adapter taken from the Moshi instance. While reading, fromJson keeps a
 * bit mask of the keys it has seen. If both keys appear, it calls the primary constructor.
 * Otherwise it calls the constructor that takes the mask, so parameters that were left out get
 * their declared defaults. That constructor is found by reflection on first use and then cached.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CollegeByInitialJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeByInitial>() {
    /**
     * selectName returns the position in this list, so 0 must stay "initial" and 1 must stay
     * "colleges" to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initial", "colleges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "initial")

    private val listOfCollegeAdapter: JsonAdapter<List<College>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, College::class.java), emptySet(),
        "colleges")

    /**
     * Volatile makes a cached constructor visible to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollegeByInitial>? = null

    /**
     * The capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for
     * "CollegeByInitial" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CollegeByInitial").append(')')
    }

    override fun fromJson(reader: JsonReader): CollegeByInitial {
        var initial: String? = null
        var colleges: List<College>? = null
        // Every bit starts set and each key that is read clears its own bit, so a bit still set
        // marks a parameter that was left out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    initial = stringAdapter.fromJson(reader) ?: throw unexpectedNull("initial",
                            "initial", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    colleges = listOfCollegeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("colleges", "colleges", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys appeared; with only
        // "initial" present the mask is 0xfffffffe and the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return CollegeByInitial(
                initial = initial as String,
                colleges = colleges as List<College>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CollegeByInitial::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // An absent field is passed as null with its bit still set, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                initial,
                colleges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeByInitial?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("initial")
        stringAdapter.toJson(writer, value.initial)
        writer.name("colleges")
        listOfCollegeAdapter.toJson(writer, value.colleges)
        writer.endObject()
    }
}
