/*
 * Reads and writes CommunitiesMemberRequestsIndexResponse with Moshi, using the keys total_item,
 * total_page, page and member_requests. fromJson collects each known key into a nullable local,
 * skips unknown keys, and then builds the object through the Kotlin default-argument constructor.
 * That constructor is found by reflection once and cached in constructorRef. A bit mask passed
 * with the values tells the constructor which defaulted argument was actually read. toJson writes
 * the same four keys back in a fixed order, reusing the one Int adapter for all three counters.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.User

class CommunitiesMemberRequestsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesMemberRequestsIndexResponse>() {

    /**
     * selectName returns a position in this list, and the 0 to 3 branches in fromJson match on
     * that position, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
        "page", "member_requests")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total_item")

    private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        User::class.java), emptySet(), "memberRequests")

    /**
     * Set on the first fromJson call without locking; volatile lets other threads see the stored
     * value, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunitiesMemberRequestsIndexResponse>? = null

    /**
     * Capacity 60 is 21 characters for the prefix, 38 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(60).apply {
            append("GeneratedJsonAdapter(").append("CommunitiesMemberRequestsIndexResponse")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): CommunitiesMemberRequestsIndexResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var memberRequests: List<User>? = null
        // All bits set means every defaulted argument is treated as absent; bits are cleared as
        // values arrive.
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
                    memberRequests = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberRequests", "member_requests",
                        reader)
                    // Clearing bit 3 (value 8) turns -1 into -9, which tells the constructor that
                    // the fourth argument was supplied.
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
        val localConstructor: Constructor<CommunitiesMemberRequestsIndexResponse>? =
            this.constructorRef
        return if (localConstructor == null) {
            // This synthetic constructor takes the four values, the Int mask and a marker
            // parameter, which receives null.
            val constructor =
                CommunitiesMemberRequestsIndexResponse::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, Int::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // Missing keys are caught only here, after the whole object is read; an absent
            // member_requests leaves bit 3 set instead of throwing.
            constructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
                "total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
                "total_page", reader), page ?: throw Util.missingProperty("page",
                "page", reader), memberRequests, mask0, null)
        } else {
            localConstructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
                "total_item", reader), totalPage ?: throw Util.missingProperty("total_page",
                "total_page", reader), page ?: throw Util.missingProperty("page",
                "page", reader), memberRequests, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                   value_: CommunitiesMemberRequestsIndexResponse?) {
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
        writer.name("member_requests")
        listOfUserAdapter.toJson(writer, value_.memberRequests)
        writer.endObject()
    }
}
