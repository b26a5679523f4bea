/*
 * Converts CollegeDocumentsHistoryResponse to and from a JSON object keyed "total_item",
 * "total_page", "page" and "histories". One Int adapter serves all three counters, and a separate
 * adapter handles the list of CollegeDocumentRequestHistory. While reading, the three integers are
 * required and only histories may be absent, and a bit mask records whether histories was seen.
 * After the object closes, the mask chooses between the plain constructor and the default-argument
 * constructor, which is found by reflection once and cached in constructorRef. Writing always
 * emits all four keys in the same fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.CollegeDocumentRequestHistory
import java.lang.reflect.Constructor

/**
 * [CollegeDocumentsHistoryResponse] のJSON変換を行います。
 */
class CollegeDocumentsHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollegeDocumentsHistoryResponse>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 depend on this
     * order.
     */
    private val options = JsonReader.Options.of("total_item", "total_page", "page", "histories")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total_item")

    private val historiesAdapter: JsonAdapter<List<CollegeDocumentRequestHistory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CollegeDocumentRequestHistory::class.java
            ),
            emptySet(), "histories"
        )

    @Volatile
    private var constructorRef: Constructor<CollegeDocumentsHistoryResponse>? = null

    override fun fromJson(reader: JsonReader): CollegeDocumentsHistoryResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var histories: List<CollegeDocumentRequestHistory>? = null
        // histories is the fourth constructor parameter, so its bit is 3 (0x8). The integers have
        // no default and have no bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any integer throws at once. A key that is missing is only
                // detected after the loop.
                0 -> totalItem = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                1 -> totalPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                2 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> {
                    histories = historiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("histories", "histories", reader)
                    // Example: -1 and the inverse of 0x8 gives 0xfffffff7, the value tested after
                    // the loop.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If histories never appeared, mask0 is still -1 and the else branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            // We know there's better overload available:
            CollegeDocumentsHistoryResponse(
                totalItem = totalItem ?: throw Util.missingProperty(
                    "total_item",
                    "total_item", reader
                ),
                totalPage = totalPage ?: throw Util.missingProperty(
                    "total_page",
                    "total_page", reader
                ),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                histories = histories as List<CollegeDocumentRequestHistory>
            )
        } else {
            // The parameter types are three ints, the list, the int mask and the marker. With bit
            // 3 set, the null passed for histories is replaced by its emptyList() default.
            val localConstructor: Constructor<CollegeDocumentsHistoryResponse> =
                constructorRef
                    ?: CollegeDocumentsHistoryResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Missing integers throw missingProperty before construction, checked in the order
            // total_item, total_page, page.
            localConstructor.newInstance(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                histories,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDocumentsHistoryResponse?) {
        // Null is rejected rather than written as JSON null. Wrapping the adapter with nullSafe()
        // is the way to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        // An empty list is still written as an empty array, never omitted.
        writer.name("histories")
        historiesAdapter.toJson(writer, value.histories)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: 21 + 31 + 1 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CollegeDocumentsHistoryResponse").append(')')
    }
}
