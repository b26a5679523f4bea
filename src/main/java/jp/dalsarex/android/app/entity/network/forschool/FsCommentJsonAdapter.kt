/*
 * Reads and writes FsComment JSON with Moshi, matching keys through the options table and decoding
 * every value with one shared String adapter. fromJson records in a bitmask which keys appeared
 * and builds the object directly when all seven are present. Otherwise it calls the Kotlin
 * defaults constructor, looked up once and cached, so absent properties take their declared
 * defaults. toJson always writes the same seven names in table order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class FsCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsComment>() {

    /**
     * Index order here must match the when branches in fromJson, from comment_id at 0 through
     * comment_datetime at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_id",
        "organization_key",
        "comment",
        "username",
        "nickname",
        "user_image_url",
        "comment_datetime"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "commentId")

    @Volatile
    private var constructorRef: Constructor<FsComment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FsComment)"

    override fun fromJson(reader: JsonReader): FsComment {
        var commentId: String? = null
        var organizationKey: String? = null
        var comment: String? = null
        var username: String? = null
        var nickname: String? = null
        var userImageUrl: String? = null
        var commentDatetime: String? = null
        // Starts with every bit set; bit i is cleared when key i is read, so a bit still set marks
        // a missing property. Example: reading only comment_id and comment gives -1 & ~1 & ~4 =
        // 0xfffffffa.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and a JSON null is stored as
                    // null while still clearing the bit.
                    commentId = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    organizationKey = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    comment = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    commentDatetime = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    // selectName returns -1 for names outside the table. Both the name and its
                    // value are skipped, so the next pass starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven fields were present: the primary constructor can be used directly.
        if (mask == 0xffffff80.toInt()) {
            return FsComment(
                commentId = commentId,
                organizationKey = organizationKey,
                comment = comment,
                username = username,
                nickname = nickname,
                userImageUrl = userImageUrl,
                commentDatetime = commentDatetime
            )
        } else {
            // The defaults constructor takes the seven values, the mask and a marker argument
            // passed as null. Mask bits still set tell it which properties to replace with their
            // defaults.
            val localConstructor: Constructor<FsComment> = this.constructorRef ?:
                FsComment::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val result = localConstructor.newInstance(
                commentId,
                organizationKey,
                comment,
                username,
                nickname,
                userImageUrl,
                commentDatetime,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: FsComment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        // Names are written even for null values; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.commentId)
        writer.name("organization_key")
        stringAdapter.toJson(writer, value.organizationKey)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value.userImageUrl)
        writer.name("comment_datetime")
        stringAdapter.toJson(writer, value.commentDatetime)
        writer.endObject()
    }
}
