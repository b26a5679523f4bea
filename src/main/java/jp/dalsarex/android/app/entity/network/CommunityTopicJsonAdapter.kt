/*
 * Converts between JSON objects with ten snake_case keys and CommunityTopic instances through
 * Moshi. fromJson matches each key against the options table and reads its value with one of four
 * delegate adapters. It records in a bit mask which constructor parameters were present, then
 * builds the object through Kotlin's synthetic defaults constructor, which it looks up once and
 * caches. toJson writes the ten keys back in the same order using the same delegates, all of which
 * come from the Moshi instance passed to the adapter's constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class CommunityTopicJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityTopic>() {
    /**
     * Key order matters: selectName returns the index of the matched name, and that index picks
     * both the branch in fromJson and the mask bit that branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("topic_id", "topic_title", "topic_content", "author_username",
        "author_user_image_url", "author_nickname", "response_count", "created_at", "last_update",
        "author")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "topicId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "topicTitle")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "responseCount")

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "author")

    @Volatile
    private var constructorRef: Constructor<CommunityTopic>? = null

    override fun fromJson(reader: JsonReader): CommunityTopic {
        var topicId: Int? = null
        var topicTitle: String? = null
        var topicContent: String? = null
        var authorUsername: String? = null
        var authorUserImageUrl: String? = null
        var authorNickname: String? = null
        var responseCount: Int? = null
        var createdAt: String? = null
        var lastUpdate: String? = null
        var author: User? = null
        // All 32 bits start set, meaning every parameter takes its default, and reading the key
        // with index i clears bit i. For example, an object with only topic_id and response_count
        // leaves the mask at 0xffffffbf, so only responseCount is passed through while the other
        // optional parameters use their defaults. topicId clears no bit because it must be present
        // anyway.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike every other key, a JSON null for topic_id is an error here.
                0 ->
                    topicId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topicId", "topic_id", reader)
                1 -> {
                    // An explicit null still clears the bit, so null is passed to the constructor
                    // instead of the parameter's default.
                    topicTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    topicContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    authorUsername = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    authorUserImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    authorNickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    responseCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    lastUpdate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    author = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CommunityTopic> =
            this.constructorRef ?: CommunityTopic::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, User::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
        // A missing topic_id fails only here, after the whole object has been consumed; the
        // trailing null fills the marker parameter that identifies the synthetic constructor.
        return localConstructor.newInstance(topicId ?:
                throw Util.missingProperty("topicId", "topic_id", reader),topicTitle, topicContent, authorUsername,
                authorUserImageUrl, authorNickname, responseCount, createdAt, lastUpdate,
                author, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityTopic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key name is passed to the writer in the same order as options, and null values go
        // through the nullable delegates.
        writer.beginObject()
        writer.name("topic_id")
        intAdapter.toJson(writer, value.topicId)
        writer.name("topic_title")
        nullableStringAdapter.toJson(writer, value.topicTitle)
        writer.name("topic_content")
        nullableStringAdapter.toJson(writer, value.topicContent)
        writer.name("author_username")
        nullableStringAdapter.toJson(writer, value.authorUsername)
        writer.name("author_user_image_url")
        nullableStringAdapter.toJson(writer, value.authorUserImageUrl)
        writer.name("author_nickname")
        nullableStringAdapter.toJson(writer, value.authorNickname)
        writer.name("response_count")
        nullableIntAdapter.toJson(writer, value.responseCount)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("last_update")
        nullableStringAdapter.toJson(writer, value.lastUpdate)
        writer.name("author")
        nullableUserAdapter.toJson(writer, value.author)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommunityTopic").append(')')
    }
}
