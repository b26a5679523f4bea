/*
 * Converts a topic object between JSON and NotificationContent.Topic using the keys id, author,
 * title, content and posted_at. fromJson reads the entries in any order and hands each value to
 * the Int, User or String adapter taken once from the shared Moshi instance. It also records in a
 * bit mask which of the five constructor parameters it read. If all five were read, it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that fills in the
 * missing parameters with their defaults.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationContent_TopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationContent.Topic>() {
    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for id through 4
     * for posted_at, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "title",
            "content", "posted_at")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val userAdapter: JsonAdapter<NotificationContent.User> =
            moshi.adapter(NotificationContent.User::class.java, emptySet(), "author")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The defaults constructor is looked up the first time it is needed and then reused. If two
     * threads race, both find the same constructor, so the extra lookup only costs time.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationContent.Topic>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"NotificationContent.Topic"})"

    override fun fromJson(reader: JsonReader): NotificationContent.Topic {
        // The 0 only fills the primitive int slot of the reflective call. When id is absent, its
        // mask bit stays set and the default replaces this value.
        var id: Int? = 0
        var author: NotificationContent.User? = null
        var title: String? = null
        var content: String? = null
        var postedAt: String? = null
        // Bit 0 stands for id, and each following bit stands for the next parameter up to bit 4
        // for postedAt. A bit is cleared once its key is read, and any bit still set makes the
        // constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id, title, content or posted_at throws JsonDataException. If
                    // a key appears twice, the later value overwrites the earlier one.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // author is the only value that may be null. A JSON null is stored and still
                    // clears bit 1, so the topic gets null rather than the default.
                    author = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postedAt", "posted_at", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning every key was read. For example, JSON
        // with only id and title gives 0xfffffffa, so author, content and postedAt take their
        // defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NotificationContent.Topic(
                    id = id!!,
                    author = author,
                    title = title!!,
                    content = content!!,
                    postedAt = postedAt!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NotificationContent.Topic> = this.constructorRef ?:
                    NotificationContent.Topic::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            NotificationContent.User::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the five values, then the mask, then null for the marker
            // parameter.
            localConstructor.newInstance(
                    id, author, title, content, postedAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationContent.Topic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("author")
        userAdapter.toJson(writer, value.author)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("posted_at")
        stringAdapter.toJson(writer, value.postedAt)
        writer.endObject()
    }
}
