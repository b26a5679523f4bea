/*
 * Reads and writes CollegeExamType as a JSON object with keys name and value. fromJson tracks in a
 * bit mask which keys appeared. It uses the primary constructor only when both appeared. Otherwise
 * it reflects on the default-argument constructor, cached in a volatile field, so missing fields
 * keep their declared defaults. An explicit JSON null for value throws instead of falling back to
 * 0.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeExamTypeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollegeExamType>(
) {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<CollegeExamType>? = null

    override fun fromJson(
            reader: JsonReader
    ): CollegeExamType {
        var name: String? = null
        var value_: Int = 0
        // Bit 0 stands for name and bit 1 for value; each is cleared when its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            mask0 = when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    // An explicit null is rejected because value is a non-null Int; a missing key
                    // is handled differently and ends with the default 0.
                    value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__", "value", reader)
                    mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Keys not in options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                    mask0
                }
                else -> mask0
            }
        }
        reader.endObject()

        // Every property with a default was read, so the primary constructor can be used.
        if (mask0 == 0xfffffffc.toInt()) {
            return CollegeExamType(name, value_)
        }

        // Example: {"name":"A"} leaves mask0 = 0xfffffffe. The still-set bit 1 makes the
        // constructor use its default 0 for value, and the local 0 passed in is ignored.
        val localConstructor = constructorRef ?: CollegeExamType::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }
        return localConstructor.newInstance(name, value_, mask0, null)
    }

    override fun toJson(
            writer: JsonWriter,
            value_: CollegeExamType?
    ) {
        // A null root value throws; callers wanting nullable output must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(
    ): String {
        return "GeneratedJsonAdapter(CollegeExamType)"
    }

}
