/*
 * Converts TimelineFeedsResponse to and from JSON objects with the keys current, next and feeds,
 * and hands each value to an adapter obtained from the Moshi instance. While reading, fromJson
 * records in a bit mask which keys appeared. It then calls the primary constructor directly, or,
 * if any key was absent, passes the mask to a reflective defaults constructor cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem
import java.lang.reflect.Constructor

class TimelineFeedsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineFeedsResponse>() {

    /**
     * selectName returns the index in this list, so the order here must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("current", "next", "feeds")

    private val currentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "current")

    /**
     * fromJson keeps a JSON null for next as it is, while a null for current or feeds throws.
     */
    private val nextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val feedsAdapter: JsonAdapter<List<TimelineFeedItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimelineFeedItem::class.java),
            emptySet(), "feeds")

    /**
     * Cached after the first lookup; concurrent first calls may each resolve it, and the later
     * write replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineFeedsResponse>? = null

    @Suppress("RedundantNullableReturnType", "RedundantSuppression")
    override fun fromJson(reader: JsonReader): TimelineFeedsResponse {
        var current: String? = null
        var next: String? = null
        var feeds: List<TimelineFeedItem>? = null
        // Each property read clears its bit; any bit still set means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    current = currentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("current", "current", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    next = nextAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    feeds = feedsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feeds", "feeds", reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Keys not in options: skip both the name and its value so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three bits are cleared and every key appeared. The casts hold
        // because bits 0 and 2 are cleared only after a non-null read. If next was absent, mask0
        // is ~(1 or 4) = -6 and the defaults path runs.
        return if (mask0 == -8) {
            TimelineFeedsResponse(
                current = current as String,
                next = next,
                feeds = feeds as List<TimelineFeedItem>
            )
        } else {
            val localConstructor: Constructor<TimelineFeedsResponse> =
                this.constructorRef ?:
                TimelineFeedsResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                current,
                next,
                feeds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimelineFeedsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        currentAdapter.toJson(writer, value.current)
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("feeds")
        feedsAdapter.toJson(writer, value.feeds)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TimelineFeedsResponse").append(')')
    }
}
