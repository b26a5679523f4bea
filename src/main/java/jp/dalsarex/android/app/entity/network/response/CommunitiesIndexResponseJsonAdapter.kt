/*
 * Maps CommunitiesIndexResponse to and from JSON, with a shared Int adapter for the three counters
 * and a list adapter for the communities. fromJson requires total_item, total_page and page, while
 * communities may be absent. Its presence is tracked in a mask, so the reflected constructor,
 * cached in constructorRef, can supply the empty-list default. toJson writes all four keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Community

@Suppress("DuplicatedCode", "ImplicitNullableNothingType", "LocalVariableName", "LongLine", "ClassName",
    "FunctionName")
class CommunitiesIndexResponseJsonAdapter (moshi: Moshi) : JsonAdapter<CommunitiesIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page", "communities")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total_item")
    /**
     * The adapter is built for the parameterized type List<Community>, so each element is
     * converted by whatever adapter Moshi resolves for Community.
     */
    private val listOfCommunityAdapter: JsonAdapter<List<Community>> = moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(), "communities")

    @Volatile
    private var constructorRef: Constructor<CommunitiesIndexResponse>? = null

    override fun fromJson(reader: JsonReader): CommunitiesIndexResponse {
        // The counters start null so the checks after the loop can detect missing keys. Unlike
        // list, they need no mask bit because their constructor parameters have no default.
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var list: List<Community>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0: Int = -1
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                }
                1 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                3 -> {
                    list = listOfCommunityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communities", "communities", reader)
                    // Clearing bit 3 with -9 marks the fourth constructor parameter as present.
                    // For example, with communities present mask0 becomes -9, and without it mask0
                    // stays -1, so the constructor ignores the null passed for the list and
                    // substitutes an empty one.
                    mask0 = (mask0 and -9)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        val localConstructorRef: Constructor<CommunitiesIndexResponse>? = constructorRef
        val constructor: Constructor<CommunitiesIndexResponse> = if (localConstructorRef == null) {
            // The signature is three ints and a List for the properties, then an int for the mask
            // and the marker type, and it must match the data class's parameter order.
            val newConstructor: Constructor<CommunitiesIndexResponse> = CommunitiesIndexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            newConstructor
        } else {
            localConstructorRef
        }
        
        // The required counters are checked only after the object has been fully read, and the
        // first missing one in this order is the one reported.
        if (totalItem == null) {
            throw Util.missingProperty("total_item", "total_item", reader)
        } else if (totalPage == null) {
            throw Util.missingProperty("total_page", "total_page", reader)
        } else if (page == null) {
            throw Util.missingProperty("page", "page", reader)
        } else {
            val result: CommunitiesIndexResponse = constructor.newInstance(totalItem, totalPage, page, list, mask0, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, communitiesIndexResponse: CommunitiesIndexResponse?) {
        if (communitiesIndexResponse == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, communitiesIndexResponse.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, communitiesIndexResponse.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, communitiesIndexResponse.page)
        writer.name("communities")
        // The list is always written, even when it came from the default.
        listOfCommunityAdapter.toJson(writer, communitiesIndexResponse.communities)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CommunitiesIndexResponse")
        sb.append(')')
        return sb.toString()
    }
}
