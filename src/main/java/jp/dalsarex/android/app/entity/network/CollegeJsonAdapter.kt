package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<College>(
) {
    /**
     * Index order here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "name_kana",
            "college_number", "college_type", "users_count")
    /**
     * One String adapter and one Int adapter are shared by all fields of the matching type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "collegeNumber")

    @Volatile
    private var constructorRef: Constructor<College>? = null

    override fun fromJson(
            reader: JsonReader
    ): College {
        // Nullable locals for the required name and collegeNumber let a missing key be told apart
        // from a read value after the loop.
        var name: String? = null
        var nameKana: String? = null
        var collegeNumber: Int? = null
        // These placeholder zeros reach the object only through the reflective path, where their
        // mask bits stay set and the constructor replaces them with its defaults.
        var collegeType: Int = 0
        var usersCount: Int = 0
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            mask0 = when (reader.selectName(options)) {
                0 -> {
                    // name does not touch the mask because it has no default; its presence is
                    // checked after the loop instead.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name", "name", reader)
                    mask0
                }
                1 -> {
                    nameKana = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nameKana", "name_kana", reader)
                    // Only the defaulted properties, nameKana, collegeType and usersCount, clear
                    // bits 1, 3 and 4. Bits 0 and 2 are never cleared.
                    mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    collegeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collegeNumber", "college_number",
                            reader)
                    mask0
                }
                3 -> {
                    collegeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collegeType", "college_type", reader)
                    mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    usersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "usersCount", "users_count", reader)
                    mask0 and 0x0000_0010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    mask0
                }
                else -> mask0
            }
        }
        reader.endObject()

        // Every property with a default was read, so the primary constructor can be used.
        if (mask0 == 0xffffffe5.toInt()) {
            // Example: with all defaulted keys present, -1 with bits 1, 3 and 4 cleared (0x1A)
            // gives 0xffffffe5, which matches the check, so no reflection is needed.
            return College(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    nameKana as String,
                    collegeNumber ?: throw Util.missingProperty("collegeNumber",
                            "college_number", reader),
                    collegeType,
                    usersCount
            )
        }

        // Parameters are the five properties, then the Int mask, then the marker. Example:
        // omitting users_count leaves mask0 = 0xfffffff5, so this path runs and usersCount takes
        // its constructor default.
        val localConstructor = constructorRef ?: College::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }
        // nameKana may still be null here; that is allowed because its set mask bit makes the
        // constructor substitute the default.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                nameKana,
                collegeNumber ?: throw Util.missingProperty("collegeNumber", "college_number",
                        reader),
                collegeType,
                usersCount,
                mask0,
                null
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value_: College?
    ) {
        // A null root value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, even those that were defaulted when reading.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_kana")
        stringAdapter.toJson(writer, value_.nameKana)
        writer.name("college_number")
        intAdapter.toJson(writer, value_.collegeNumber)
        writer.name("college_type")
        intAdapter.toJson(writer, value_.collegeType)
        writer.name("users_count")
        intAdapter.toJson(writer, value_.usersCount)
        writer.endObject()
    }

    override fun toString(
    ): String {
        return "GeneratedJsonAdapter(College)"
    }

}
