/*
 * Reads and writes StudyUnitsIndexResponse as a JSON object with a single units array, delegating
 * the elements to a Moshi list-of-StudyUnit adapter. fromJson records in a one-bit mask whether
 * units appeared. It then picks either the plain constructor or the cached reflective
 * default-argument constructor. toJson always writes the units key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyUnit
import java.lang.reflect.Constructor

class StudyUnitsIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StudyUnitsIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    /**
     * Built from a parameterized List<StudyUnit> type so the element type is part of the adapter
     * lookup.
     */
    private val listOfStudyUnitAdapter: JsonAdapter<List<StudyUnit>> = moshi.adapter(Types.newParameterizedType(List::class.java, StudyUnit::class.java), emptySet(), "units")

    @Volatile
    private var constructorRef: Constructor<StudyUnitsIndexResponse>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StudyUnitsIndexResponse {
        reader.beginObject()
        // Bit 0 stays set when "units" is absent, so the default value is used.
        var mask = -1
        var units: List<StudyUnit>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    units = listOfStudyUnitAdapter.fromJson(reader)
                    // An explicit null for units throws here instead of falling back to the
                    // empty-list default, which applies only when the key is missing.
                    if (units == null) {
                        throw Util.unexpectedNull("units", "units", reader)
                    }
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        // 0.inv() shl 1 is -2, with every bit set except bit 0, so equality means units was read.
        // An absent key leaves -1 and takes the reflective path, where null is passed and replaced
        // by the empty-list default.
        if (mask == (0.inv() shl 1)) {
            return StudyUnitsIndexResponse(
                units = units!!,
            )
        } else {
            val localConstructorRef = constructorRef
            return (if (localConstructorRef == null) {
                val tmpConstructorReference = StudyUnitsIndexResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = tmpConstructorReference
                tmpConstructorReference
            } else {
                localConstructorRef
            }).newInstance(
                units,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StudyUnitsIndexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("units")
        listOfStudyUnitAdapter.toJson(writer, value_.units)
        writer.endObject()
    }

    /**
     * Capacity 45 matches the built text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("StudyUnitsIndexResponse")
        append(')')
    }
}
