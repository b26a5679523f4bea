/*
 * Reads and writes CollegeDetailHistory as a JSON object with one optional "college_detail" key.
 * fromJson passes the nested value to the CollegeDetail adapter, skips every other key and notes
 * in mask0 whether the key was seen. toJson always writes the key. When the key is absent, the
 * object is built through Kotlin's default-argument constructor, found by reflection on first use
 * and kept in constructorRef.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.CollegeDetail

class CollegeDetailHistoryJsonAdapter(moshi: Moshi) :
        JsonAdapter<CollegeDetailHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("college_detail")

    private val collegeDetailAdapter: JsonAdapter<CollegeDetail?> =
            moshi.adapter(
                    CollegeDetail::class.java, emptySet(), "collegeDetail")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailHistory>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailHistory {
        var collegeDetail: CollegeDetail? = null
        // Bit 0 stays set until "college_detail" is read. A set bit tells the default constructor
        // to use the property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collegeDetail = collegeDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so extra keys
                    // from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present. A JSON null for it is passed straight through as null.
        if (mask0 == -2) {
            return CollegeDetailHistory(
                    collegeDetail
            )
        } else {
            val localConstructor: Constructor<CollegeDetailHistory> =
                    constructorRef
                            ?: CollegeDetailHistory::class.java.getDeclaredConstructor(
                                    CollegeDetail::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    collegeDetail,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailHistory?) {
        if (value == null) {
            throw NullPointerException ("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("college_detail")
        collegeDetailAdapter.toJson(writer, value.collegeDetail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CollegeDetailHistory" + ")"
    }
}
