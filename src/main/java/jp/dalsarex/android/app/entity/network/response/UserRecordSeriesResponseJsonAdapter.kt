/*
 * Converts UserRecordSeriesResponse to and from a JSON object with keys from, to, dates and
 * series. fromJson reads keys in any order and skips unknown ones. It passes each value to the
 * adapter for its type and clears one bit of mask for each parameter it reads. When all four were
 * read it calls the primary constructor. Otherwise it calls the reflective defaults constructor,
 * cached in constructorRef, so absent parameters take their declared defaults. toJson always
 * writes the four keys in fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import java.lang.reflect.Constructor

class UserRecordSeriesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRecordSeriesResponse>() {
    /**
     * Option indexes 0 to 3 follow this order and are the cases matched in fromJson, so reordering
     * the names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from", "to", "dates", "series"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "from"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "dates"
        )

    private val listOfSeriesAdapter: JsonAdapter<List<UserRecordSeriesData>> =
        moshi.adapter<List<UserRecordSeriesData>>(
            Types.newParameterizedType(List::class.java, UserRecordSeriesData::class.java),
            emptySet(), "series"
        )

    @Volatile
    private var constructorRef: Constructor<UserRecordSeriesResponse>? = null
    override fun fromJson(reader: JsonReader): UserRecordSeriesResponse {
        val result: UserRecordSeriesResponse
        reader.beginObject()
        // Bit n stays set until the parameter at position n is read, and -1 starts with every bit
        // set. For from and to, a key sent as JSON null still clears its bit, so an explicit null
        // replaces the default.
        var mask = -1
        var from: String? = null
        var to: String? = null
        var dates: List<String>? = null
        var series: List<UserRecordSeriesData>? = null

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
                    // A JSON null list throws here instead of being passed on, so a cleared bit 2
                    // or 3 means a non-null list.
                    dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dates", "dates", reader
                    )
                    mask = mask and 0xfffffffb.toInt() // 0xfffffffb.inv() == 4
                }

                3 -> {
                    series = listOfSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "series", "series", reader
                    )
                    mask = mask and 0xfffffff7.toInt() // 0xfffffff7.inv() == 8
                }
            }
        }

        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 clear, so every key was present and the casts below see
        // non-null lists. Example: sending only dates and series leaves 0xfffffffc, which takes
        // the else branch with from and to defaulted.
        result = if (mask == 0xfffffff0.toInt()) {
            UserRecordSeriesResponse(
                from,
                to,
                dates as List<String>,
                series as List<UserRecordSeriesData>
            )
        } else {
            val localConstructor: Constructor<UserRecordSeriesResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types match the Kotlin defaults constructor: the four fields, the
                // int mask and a marker argument that newInstance passes as null.
                val constructor = UserRecordSeriesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    java.util.List::class.java,
                    java.util.List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }!!.newInstance(from, to, dates, series, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRecordSeriesResponse?) {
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
            writer.name("dates")
            this.listOfStringAdapter.toJson(writer, value.dates)
            writer.name("series")
            this.listOfSeriesAdapter.toJson(writer, value.series)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 46 is the exact result length: 21 for the prefix, 24 for the class name and 1
        // for the closing parenthesis.
        val sb = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("UserRecordSeriesResponse").append(')')
            .toString()
        return sb
    }
}
