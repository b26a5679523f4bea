/*
 * Converts a user object between JSON and NotificationContent.User using the keys username,
 * user_image_url and nickname, all read and written through one String adapter. fromJson uses a
 * three-bit mask to track which keys it read. It then builds the user directly when all three are
 * present, or through a cached reflective constructor that supplies defaults for the missing ones.
 * toJson always writes all three keys in the same order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationContent_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationContent.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "user_image_url",
            "nickname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    @Volatile
    private var constructorRef: Constructor<NotificationContent.User>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"NotificationContent.User"})"

    override fun fromJson(reader: JsonReader): NotificationContent.User {
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        // Bits 0, 1 and 2 stand for username, userImageUrl and nickname. A bit is cleared once its
        // key is read, and a bit still set tells the constructor to use that parameter's default.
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
                    // A JSON null for any of the three keys throws JsonDataException instead of
                    // falling back to the default. Only a key that is absent gets the default.
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userImageUrl", "user_image_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                            "nickname", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared. For example, with only nickname present
        // the mask is 0xfffffffb, so username and userImageUrl are passed as null with their bits
        // set and replaced by their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NotificationContent.User(
                    username = username!!,
                    userImageUrl = userImageUrl!!,
                    nickname = nickname!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NotificationContent.User> = this.constructorRef ?:
                    NotificationContent.User::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the three values, the mask, and null for the marker parameter.
            localConstructor.newInstance(
                    username, userImageUrl, nickname, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationContent.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value.userImageUrl)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.endObject()
    }
}
