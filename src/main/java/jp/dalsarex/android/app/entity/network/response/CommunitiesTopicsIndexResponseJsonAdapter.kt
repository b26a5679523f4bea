/*
 * Converts CommunitiesTopicsIndexResponse to and from JSON objects keyed total_item, total_page,
 * page and topics. fromJson reads the keys in any order into nullable locals, skipping unknown
 * ones. Afterwards it demands the three counters, while topics may fall back to the constructor
 * default. The object is built through the reflective default-argument constructor, looked up on
 * first use and kept in constructorRef. toJson emits the four keys in declaration order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.CommunityTopic

class CommunitiesTopicsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesTopicsIndexResponse>() {

    /**
     * The when branches in fromJson match on positions in this list, so reordering the names needs
     * matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
        "page", "topics")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total_item")

    private val listOfCommunityTopicAdapter: JsonAdapter<List<CommunityTopic>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommunityTopic::class.java),
        emptySet(), "topics")

    /**
     * Two first calls running at once both resolve the constructor and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<CommunitiesTopicsIndexResponse>? = null

    /**
     * 52 is 21 characters for the prefix, 30 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(52).apply {
            append("GeneratedJsonAdapter(").append("CommunitiesTopicsIndexResponse")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): CommunitiesTopicsIndexResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var topics: List<CommunityTopic>? = null
        // If topics never appears the mask stays -1, and the constructor substitutes emptyList().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item",
                        "total_item", reader)
                }
                1 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page",
                        "total_page", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                }
                3 -> {
                    // A JSON null for topics throws here instead of taking the empty-list default;
                    // only an absent key gets the default.
                    topics = listOfCommunityTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
                        "topics", reader)
                    // Clears bit 3, the fourth parameter, which gives 0xfffffff7, or -9, so the
                    // list that was read is used.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CommunitiesTopicsIndexResponse>? =
            this.constructorRef
        return if (localConstructor == null) {
            // Kotlin generates this constructor because topics has a default; its extra parameters
            // are the Int mask and a marker type.
            val constructor = CommunitiesTopicsIndexResponse::class.java.getDeclaredConstructor(
                Int::class.java, Int::class.java, Int::class.java,
                List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // The required counters are checked only here; a missing total_item throws
            // missingProperty naming the JSON key.
            constructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
                "total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
                "total_page", reader), page ?: throw Util.missingProperty("page",
                "page", reader), topics, mask0, null)
        } else {
            localConstructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
                "total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
                "total_page", reader), page ?: throw Util.missingProperty("page",
                "page", reader), topics, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                   value_: CommunitiesTopicsIndexResponse?) {
        // Nullable writes must go through nullSafe(), because this adapter never writes JSON null
        // for the whole object.
        if (value_ == null) {
            throw NullPointerException(/* message = */ "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value_.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value_.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("topics")
        listOfCommunityTopicAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
