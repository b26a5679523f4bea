/*
 * Converts UserRecordsIndexResponse to and from a JSON object with keys total_item, total_page,
 * page and records. The three ints are required. A JSON null for any of them throws unexpectedNull
 * while reading, and an absent key throws missingProperty once the object ends. Only records has a
 * default, so mask tracks just bit 3. When records was read, the primary constructor is used;
 * otherwise the cached reflective defaults constructor fills records with an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.UserRecord
import java.lang.reflect.Constructor

class UserRecordsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRecordsIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_item", "total_page", "page", "records"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "total_item"
    )

    private val listOfRecordAdapter: JsonAdapter<List<UserRecord>> =
        moshi.adapter<List<UserRecord>>(
            Types.newParameterizedType(List::class.java, UserRecord::class.java),
            emptySet(), "records"
        )

    @Volatile
    private var constructorRef: Constructor<UserRecordsIndexResponse>? = null
    override fun fromJson(reader: JsonReader): UserRecordsIndexResponse {
        val result: UserRecordsIndexResponse
        reader.beginObject()
        // The mask stays -1 unless records is read, which clears bit 3 to give 0xfffffff7. The int
        // fields have no default, so their presence is tracked by their variables becoming
        // non-null.
        var mask = -1
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var records: List<UserRecord>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike records, the int branches leave mask untouched, and each throws
                // unexpectedNull if the adapter yields null.
                0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total_item", "total_item", reader
                )
                1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total_page", "total_page", reader
                )
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "page", "page", reader
                )
                3 -> {
                    records = listOfRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "records", "records", reader
                    )
                    mask = mask and 0xfffffff7.toInt() // 0xfffffff7.inv() == 8
                }
            }
        }
        reader.endObject()
        result = when {
            // The missingProperty checks run in argument order, so when several counts are absent
            // the error names total_item first, then total_page, then page.
            mask == 0xFFFFFFF7.toInt() -> {
                UserRecordsIndexResponse(
                    totalItem = totalItem
                        ?: throw Util.missingProperty("total_item", "total_item", reader),
                    totalPage = totalPage
                        ?: throw Util.missingProperty("total_page", "total_page", reader),
                    page = page
                        ?: throw Util.missingProperty("page", "page", reader),
                    records = records as List<UserRecord>
                )
            }
            else -> {
                // This branch is reached only when records was absent, with mask still -1. Bit 3
                // tells the defaults constructor to use emptyList(), and the other set bits belong
                // to parameters without defaults. Example: total_item 30, total_page 3 and page 1
                // with no records key yields page 1 of 3 with records empty.
                val localConstructor: Constructor<UserRecordsIndexResponse>? =
                    this.constructorRef
                if (localConstructor == null) {
                    // The parameter types are three primitive ints, the list, the int mask and the
                    // marker, matching the constructor Kotlin generates for default arguments.
                    val constructor = UserRecordsIndexResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        java.util.List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    this.constructorRef = constructor
                    constructor
                } else {
                    localConstructor
                }!!.newInstance(
                    totalItem ?: throw Util.missingProperty(
                        "total_item", "total_item", reader
                    ),
                    totalPage ?: throw Util.missingProperty(
                        "total_page", "total_page", reader
                    ),
                    page ?: throw Util.missingProperty("page", "page", reader),
                    records, mask, null
                )
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRecordsIndexResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("total_item")
            this.intAdapter.toJson(writer, value.totalItem)
            writer.name("total_page")
            this.intAdapter.toJson(writer, value.totalPage)
            writer.name("page")
            this.intAdapter.toJson(writer, value.page)
            writer.name("records")
            this.listOfRecordAdapter.toJson(writer, value.records)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 46 is the exact result length: 21 for the prefix, 24 for the class name and 1 for the
        // parenthesis.
        val sb = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("UserRecordsIndexResponse").append(')')
            .toString()
        return sb
    }
}
