/*
 * Reads and writes TimelineEventsLikesResponse as JSON with Moshi. fromJson matches each key
 * against one options table, reads its value through a per-field adapter taken from the Moshi
 * instance, and records in a bitmask which keys were present. When all seven keys appear it calls
 * the primary constructor. Otherwise it calls the constructor Kotlin provides for default
 * arguments, so absent keys take the class's declared defaults. toJson writes all seven keys in a
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.LikeUser

class TimelineEventsLikesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEventsLikesResponse>() {
    /**
     * The order of these names is the index selectName returns, so it must match the when branches
     * 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page", "event_id", "like_count", "if_you_like", "users")

    private val totalItemAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalItem")
    private val totalPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalPage")
    private val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    /**
     * Boxed Int type, so a JSON null reads as null; the branches for the three primitive Int
     * adapters above throw on null instead.
     */
    private val eventIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "eventId")
    private val likeCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "likeCount")
    private val ifYouLikeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ifYouLike")
    private val usersAdapter: JsonAdapter<List<LikeUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, LikeUser::class.java), emptySet(), "users")

    /**
     * Holds the default-arguments constructor after its first reflective lookup; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineEventsLikesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TimelineEventsLikesResponse)"

    override fun fromJson(reader: JsonReader): TimelineEventsLikesResponse {
        var totalItem: Int? = 0
        var totalPage: Int? = 0
        var page: Int? = 0
        var eventId: Int? = null
        var likeCount: Int? = null
        var ifYouLike: Boolean? = false
        var users: List<LikeUser>? = null
        // All 32 bits start set; reading key i clears bit i, so a bit still set among the low
        // seven marks a key that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws rather than falling back to the
                    // default; a repeated key overwrites the earlier value.
                    totalItem = totalItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalItem", "total_item", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    totalPage = totalPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "total_page", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // event_id and like_count accept null, and an explicit null still counts as
                    // present and clears the bit.
                    eventId = eventIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    likeCount = likeCountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    ifYouLike = ifYouLikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifYouLike", "if_you_like", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    users = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared (-1 and not 127), meaning every key was present, so
        // no default is needed.
        if (mask0 == -128) {
            return TimelineEventsLikesResponse(
                totalItem = totalItem as Int,
                totalPage = totalPage as Int,
                page = page as Int,
                eventId = eventId,
                likeCount = likeCount,
                ifYouLike = ifYouLike as Boolean,
                users = users as List<LikeUser>
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<TimelineEventsLikesResponse> = this.constructorRef
            ?: TimelineEventsLikesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask after the arguments tells the constructor which ones to replace with defaults,
        // and the values passed for those are ignored. Example: JSON with only page and users
        // leaves mask -1 with bits 2 and 6 cleared, which is -69, so totalItem, totalPage,
        // eventId, likeCount and ifYouLike take their declared defaults.
        return localConstructor.newInstance(
            totalItem,
            totalPage,
            page,
            eventId,
            likeCount,
            ifYouLike,
            users,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TimelineEventsLikesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The same seven keys are written each time, in the order of the options table, whichever
        // keys the read JSON had.
        writer.beginObject()
        writer.name("total_item")
        totalItemAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        totalPageAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        pageAdapter.toJson(writer, value.page)
        writer.name("event_id")
        eventIdAdapter.toJson(writer, value.eventId)
        writer.name("like_count")
        likeCountAdapter.toJson(writer, value.likeCount)
        writer.name("if_you_like")
        ifYouLikeAdapter.toJson(writer, value.ifYouLike)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
