/*
 * Converts EducationalBackgroundHighSchool to and from a JSON object with six keys, one for each
 * property. fromJson collects values in any key order, skips unknown keys and tracks the keys it
 * has seen in a bitmask. With all six present, it calls the constructor directly; otherwise it
 * calls the Kotlin default-argument constructor through cached reflection so that missing
 * properties take their defaults. toJson writes the six keys back in the same order as the options
 * list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationalBackgroundHighSchoolJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducationalBackgroundHighSchool>() {
    /**
     * These positions are the selectName results matched in fromJson and decide which mask bit
     * each key clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("high_school_number", "name", "status", "name_kana", "location_code", "location")

    /**
     * A primitive-Int adapter for the non-null highSchoolNumber; integerAdapter below uses the
     * boxed type so that status and locationCode accept JSON null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "highSchoolNumber")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Set once the defaults constructor has been looked up, and read by every later decode that
     * lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<EducationalBackgroundHighSchool>? = null

    override fun fromJson(reader: JsonReader): EducationalBackgroundHighSchool {
        var highSchoolNumber: Int? = 0
        var name: String? = null
        var status: Int? = null
        var nameKana: String? = null
        var locationCode: Int? = null
        var location: String? = null
        reader.beginObject()
        // All bits start set; bits 0 to 5 are cleared as high_school_number through location are
        // read, and any bit left set selects that property's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    highSchoolNumber = intAdapter.fromJson(reader)
                    // A JSON null here is an error, while an absent key yields the default -1.
                    if (highSchoolNumber == null) {
                        throw Util.unexpectedNull("highSchoolNumber", "high_school_number", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // A JSON null is accepted and clears the bit, giving null just as the default
                    // would.
                    status = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nameKana = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    locationCode = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means the low six bits are cleared, so every key was present. Example: only
        // high_school_number and location give -1 & ~0x1 & ~0x20 = 0xffffffde, so the reflective
        // branch fills name, status, name_kana and location_code with their null defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            EducationalBackgroundHighSchool(
                highSchoolNumber!!,
                name,
                status,
                nameKana,
                locationCode,
                location
            )
        } else {
            // The first parameter is a primitive int, status and locationCode are boxed Integer
            // because they are nullable, and the trailing int and marker carry the mask.
            val localConstructor: Constructor<EducationalBackgroundHighSchool>? =
                constructorRef ?: EducationalBackgroundHighSchool::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // If high_school_number was absent, the local 0 is passed, but bit 0 is still set, so
            // the object receives -1.
            localConstructor!!.newInstance(
                highSchoolNumber,
                name,
                status,
                nameKana,
                locationCode,
                location,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; wrapping the adapter with nullSafe() is the way to write null.
     */
    override fun toJson(writer: JsonWriter, value: EducationalBackgroundHighSchool?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high_school_number")
        intAdapter.toJson(writer, value.highSchoolNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        integerAdapter.toJson(writer, value.status)
        writer.name("name_kana")
        stringAdapter.toJson(writer, value.nameKana)
        writer.name("location_code")
        integerAdapter.toJson(writer, value.locationCode)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EducationalBackgroundHighSchool" + ")"
    }
}
