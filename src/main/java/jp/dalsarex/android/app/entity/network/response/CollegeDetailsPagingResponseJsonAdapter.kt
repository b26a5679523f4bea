/*
 * Converts CollegeDetailsPagingResponse to and from a JSON object with the keys total_item,
 * total_page, page and colleges. fromJson reads the object once and matches each name to an index
 * in the options table. It collects each value into a local nullable variable and records in a bit
 * mask whether colleges appeared. It then calls either the plain constructor or a cached
 * reflective one that fills in the Kotlin default for an absent colleges. toJson writes all four
 * keys back in a fixed order through the same delegate adapters.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.CollegeDetail
import java.lang.reflect.Constructor

class CollegeDetailsPagingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollegeDetailsPagingResponse>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson expect, so reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page", "colleges")

    /**
     * One Int adapter serves all three integer fields, in both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "total_item")

    private val collegesAdapter: JsonAdapter<List<CollegeDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDetail::class.java), emptySet(), "colleges")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailsPagingResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CollegeDetailsPagingResponse" + ")"

    override fun fromJson(reader: JsonReader): CollegeDetailsPagingResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var colleges: List<CollegeDetail>? = null

        reader.beginObject()
        // Starts with every bit set, and bit 3 is cleared only once colleges has been read. The
        // three integer fields never touch the mask, because a missing integer throws instead of
        // taking a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values, so extra server
                    // fields do no harm.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here rather than counting as missing. If a key is
                    // repeated, its later value overwrites the earlier one.
                    totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                }

                1 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                }

                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }

                3 -> {
                    colleges = collegesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colleges", "colleges", reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF7 is -1 with bit 3 cleared, so this branch runs only when colleges was read,
        // and that also keeps the cast from failing. For example,
        // {"total_item":5,"total_page":1,"page":1} leaves mask0 at -1 and takes the else branch.
        return if (mask0 == 0xFFFFFFF7.toInt()) {
            CollegeDetailsPagingResponse(
                totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),

                totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),

                page = page ?: throw Util.missingProperty("page", "page", reader),

                colleges = colleges as List<CollegeDetail>
            )
        } else {
            // The parameter list of four fields, an int mask and the default-constructor marker
            // matches Kotlin's synthetic default-argument constructor. Bit 3, still set in the
            // mask, tells it to use the default for colleges.
            val localConstructor = constructorRef ?:
            CollegeDetailsPagingResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

            localConstructor.newInstance(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                colleges,
                mask0,
                null // default constructor marker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollegeDetailsPagingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value_.totalItem)

        writer.name("total_page")
        intAdapter.toJson(writer, value_.totalPage)

        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.name("colleges")
        collegesAdapter.toJson(writer, value_.colleges)

        writer.endObject()
    }
}
