/*
 * Converts UserTag to and from a JSON object with an optional tag_name string and user_count
 * number. fromJson clears one mask bit for each key it sees and uses the plain constructor only
 * when both keys appeared. Otherwise a cached synthetic constructor fills in the missing ones with
 * their defaults. toJson writes both keys every time.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UserTag].
 */
public class UserTagJsonAdapter(moshi: Moshi) : JsonAdapter<UserTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag_name", "user_count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tag_name")

    /**
     * The boxed Integer type is used because user_count maps to the nullable Int? field.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "user_count")

    @Volatile
    private var constructorRef: Constructor<UserTag>? = null

    public override fun fromJson(reader: JsonReader): UserTag {
        var tagName: String? = null
        var userCount: Int? = null
        // Each field read clears its bit; bits still set mark fields left to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check follows, so whatever the adapter returns, null included, is
                    // stored and the bit is still cleared.
                    tagName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    userCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared; with only tag_name present mask0 is -3, and the
        // synthetic constructor supplies the default for userCount.
        if (mask0 == -4) {
            // All fields were present.
            return UserTag(tagName,userCount)
        }
        // Some fields were missing; the synthetic constructor applies their defaults.
        val localConstructor: Constructor<UserTag> = this.constructorRef ?:
                UserTag::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
                tagName,
                userCount,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value: UserTag?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_name")
        stringAdapter.toJson(writer, value.tagName)
        writer.name("user_count")
        // A null userCount is handed to the adapter rather than skipped here, so whether it shows
        // up in the output depends on the writer.
        intAdapter.toJson(writer, value.userCount)
        writer.endObject()
    }

    /**
     * 29 is the exact length: 21 for the prefix, 7 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("UserTag").append(')') }
}
