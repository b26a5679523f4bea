/*
 * Converts TagsResponse to and from a JSON object with the keys total_item, total_page, page and
 * tags. fromJson matches each key against options and reads it with either a shared Int adapter or
 * a List<UserTag> adapter. It records in mask0 whether tags appeared. If tags appeared, it calls
 * the constructor directly. If not, it looks up the synthetic constructor that takes a defaults
 * mask, caches it in constructorRef and invokes it. toJson writes the four keys back in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.UserTag

/**
 * Generated JSON adapter for [TagsResponse].
 */
class TagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TagsResponse>() {

    /**
     * selectName returns an index into this list, so this order must match the when branches in
     * fromJson. A name that is not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "total_item", "total_page",
        "page", "tags"
    )

    /**
     * The same Int adapter also reads and writes total_page and page.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "total_item"
    )

    private val tagsAdapter: JsonAdapter<List<UserTag>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UserTag::class.java
        ),
        emptySet(),
        "tags"
    )

    @Volatile
    private var constructorRef: Constructor<TagsResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(TagsResponse)"

    override fun fromJson(reader: JsonReader): TagsResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var tags: List<UserTag>? = null
        // Starts as -1, with every bit set. A cleared bit means that parameter was read from the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null throws
                    // here instead of being treated as absent.
                    totalItem = this.intAdapter.fromJson(reader)
                    if (totalItem == null) {
                        throw Util.unexpectedNull(
                            "total_item", "total_item",
                            reader
                        )
                    }
                }
                1 -> {
                    totalPage = this.intAdapter.fromJson(reader)
                    if (totalPage == null) {
                        throw Util.unexpectedNull(
                            "total_page", "total_page",
                            reader
                        )
                    }
                }
                2 -> {
                    page = this.intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull(
                            "page", "page", reader
                        )
                    }
                }
                3 -> {
                    tags = this.tagsAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull(
                            "tags", "tags", reader
                        )
                    }
                    // Clears bit 3, the position of tags among the four constructor parameters, so
                    // -1 becomes 0xfffffff7 (-9).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only the tags bit is ever cleared, so this test holds exactly when tags was present. In
        // that case the direct constructor needs no defaults.
        if (mask0 == 0xfffffff7.toInt()) {
            return TagsResponse(
                totalItem ?: throw Util.missingProperty(
                    "total_item", "total_item", reader
                ),
                totalPage ?: throw Util.missingProperty(
                    "total_page", "total_page", reader
                ),
                page ?: throw Util.missingProperty(
                    "page", "page", reader
                ),
                tags as List<UserTag>
            )
        } else {
            // Reached when tags was absent. The synthetic constructor takes the four values, a
            // mask whose set bit 3 makes it substitute the default for tags, and a marker slot
            // passed as null.
            val localConstructor = this.constructorRef ?: TagsResponse::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // Absent integer keys still throw missingProperty on this path, because the mask only
            // covers tags.
            return localConstructor.newInstance(
                totalItem ?: throw Util.missingProperty(
                    "total_item", "total_item", reader
                ),
                totalPage ?: throw Util.missingProperty(
                    "total_page", "total_page", reader
                ),
                page ?: throw Util.missingProperty(
                    "page", "page",
                    reader
                ),
                tags, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagsResponse?) {
        if (value_ == null) {
            // Only non-null values are written. Callers that need JSON null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        this.intAdapter.toJson(writer, value_.totalItem)
        writer.name("total_page")
        this.intAdapter.toJson(writer, value_.totalPage)
        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)
        writer.name("tags")
        this.tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
