/*
 * Converts UserRecordTotalResponse to and from a JSON object with keys from, to and data. fromJson
 * reads keys in any order, skips unknown ones, and clears bit n of mask when parameter n is read.
 * If all three were read, it calls the primary constructor. Otherwise it uses the reflective
 * defaults constructor, cached after the first lookup, so a missing from or to becomes null and a
 * missing data becomes an empty list. toJson always writes the three keys in declaration order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.UserRecordAllocationData
import java.lang.reflect.Constructor

class UserRecordTotalResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRecordTotalResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "from"
    )
    private val listOfAllocationAdapter: JsonAdapter<List<UserRecordAllocationData>> =
        moshi.adapter<List<UserRecordAllocationData>>(
            Types.newParameterizedType(List::class.java, UserRecordAllocationData::class.java),
            emptySet(), "data"
        )

    @Volatile
    private var constructorRef: Constructor<UserRecordTotalResponse>? = null
    override fun fromJson(reader: JsonReader): UserRecordTotalResponse {
        val result: UserRecordTotalResponse
        reader.beginObject()
        // The mask starts at -1 with every bit set, and bits 0, 1 and 2 track from, to and data.
        var mask = -1
        var from: String? = null
        var to: String? = null
        var data: List<UserRecordAllocationData>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    from = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt() // 0xfffffffe.inv() == 1
                }
                1 -> {
                    to = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt() // 0xfffffffd.inv() == 2
                }
                2 -> {
                    // A JSON null for data throws, reporting the property as data_ and the key as
                    // data, so data is non-null once bit 2 is cleared.
                    data = listOfAllocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
                    mask = mask and 0xfffffffb.toInt() // 0xfffffffb.inv() == 4
                }
            }
        }

        reader.endObject()
        // 0xfffffff8 has the low three bits clear. Example: a body holding only data leaves
        // 0xfffffffb, so bits 0 and 1 stay set and from and to take their null defaults.
        result = if (mask == 0xfffffff8.toInt()) {
            UserRecordTotalResponse(from, to, data as List<UserRecordAllocationData>)
        } else {
            val localConstructor: Constructor<UserRecordTotalResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types mirror the defaults constructor: three fields, the int mask
                // and a marker argument passed as null.
                val constructor = UserRecordTotalResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    java.util.List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }!!.newInstance(from, to, data, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRecordTotalResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("from")
            stringAdapter.toJson(writer, value.from)
            writer.name("to")
            stringAdapter.toJson(writer, value.to)
            writer.name("data")
            this.listOfAllocationAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the
        // parenthesis.
        val sb = StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("UserRecordTotalResponse").append(')')
            .toString()
        return sb
    }
}
