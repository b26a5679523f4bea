/*
 * Reads and writes NotificationContent.Community as a JSON object with the keys community_key_name
 * and community_name. fromJson walks the object's names, stores each known value and records in a
 * bit mask which ones it read. It then builds the object through a reflected constructor that
 * takes that mask, and it caches that constructor in a field shared across calls. toJson writes
 * both properties back under the same keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationContent_CommunityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationContent.Community>() {
    /**
     * selectName returns 0 or 1 by position in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("community_key_name",
            "community_name")

    /**
     * One adapter serves both properties, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "communityKeyName")

    /**
     * Filled on first use; two threads racing may each look it up, and the later write stores the
     * same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationContent.Community>? = null

    override fun fromJson(reader: JsonReader): NotificationContent.Community {
        var localCommunityName: String? = null
        reader.beginObject()
        // All bits set means every parameter takes the constructor's default. Reading
        // community_key_name clears bit 0 and reading community_name clears bit 1, so an object
        // with only community_name ends at 0xfffffffd and the key name keeps its default. A JSON
        // null throws, while a missing key only leaves its bit set.
        var mask0 = -1
        var localCommunityKeyName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localCommunityKeyName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("communityKeyName", "community_key_name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localCommunityName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("communityName", "community_name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<NotificationContent.Community> =
                this.constructorRef ?:
                NotificationContent.Community::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(localCommunityKeyName, localCommunityName, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationContent.Community?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("community_key_name")
        stringAdapter.toJson(writer, value_.communityKeyName)
        writer.name("community_name")
        stringAdapter.toJson(writer, value_.communityName)
        writer.endObject()
    }

    /**
     * A capacity of 51 is 21 characters for the prefix, 29 for the type name and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NotificationContent.Community").append(')')
    }
}
