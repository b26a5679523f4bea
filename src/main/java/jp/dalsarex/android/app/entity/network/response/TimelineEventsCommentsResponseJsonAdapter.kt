/*
 * Converts TimelineEventsCommentsResponse, which holds three integers and a list of
 * StudyRecordComment, to and from JSON. total_item, total_page and page are required: a missing
 * key or a null value throws. Only comments clears a bit in mask0, so it is the one property that
 * can fall back to a default, applied through the cached default-argument constructor when its key
 * is absent. toJson writes the four keys in the same order as options.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.StudyRecordComment

class TimelineEventsCommentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEventsCommentsResponse>() {
    /**
     * The index selectName returns from this list picks the when branch in fromJson, so this order
     * and those branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page", "comments")

    private val totalItemAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalItem")
    private val totalPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalPage")
    private val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    /**
     * The parameterized List type lets moshi resolve an adapter for List<StudyRecordComment> that
     * decodes each element in turn.
     */
    private val commentsAdapter: JsonAdapter<List<StudyRecordComment>> = moshi.adapter(Types.newParameterizedType(List::class.java, StudyRecordComment::class.java), emptySet(), "comments")

    /**
     * Looked up once when comments is first missing, then reused; a concurrent first lookup only
     * repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineEventsCommentsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TimelineEventsCommentsResponse)"

    override fun fromJson(reader: JsonReader): TimelineEventsCommentsResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var comments: List<StudyRecordComment>? = null
        // Bit 3 tracks comments; bits 0 to 2 are never cleared because the three integers have no
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalItem = totalItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItem", "total_item", reader)
                1 -> totalPage = totalPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "total_page", reader)
                2 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> {
                    comments = commentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 is -1 with bit 3 cleared, meaning comments was read and non-null. A body with
        // total_item, total_page and page but no comments leaves mask0 at -1, so the constructor
        // path supplies the class's default for comments.
        if (mask0 == -9) {
            return TimelineEventsCommentsResponse(
                totalItem = totalItem ?: throw Util.missingProperty("totalItem", "total_item", reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "total_page", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                comments = comments as List<StudyRecordComment>
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<TimelineEventsCommentsResponse> = this.constructorRef
            ?: TimelineEventsCommentsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The three required checks run as the arguments are built, so a missing integer throws
        // before the constructor is invoked.
        return localConstructor.newInstance(
            totalItem ?: throw Util.missingProperty("totalItem", "total_item", reader),
            totalPage ?: throw Util.missingProperty("totalPage", "total_page", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            comments,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TimelineEventsCommentsResponse?) {
        // Writing a null value throws; the nullSafe() wrapper handles null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        totalItemAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        totalPageAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        pageAdapter.toJson(writer, value.page)
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.endObject()
    }
}
