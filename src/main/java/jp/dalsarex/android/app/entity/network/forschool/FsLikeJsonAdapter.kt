/*
 * Reads and writes FsLike JSON with Moshi in the same way as the comment adapter. A bitmask tracks
 * which of the four keys appeared, a complete set goes to the primary constructor, and anything
 * less goes through the cached Kotlin defaults constructor. toJson writes all four names in table
 * order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class FsLikeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsLike>() {

    /**
     * Positions 0 to 3 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "organization_key", "username", "nickname", "user_image_url"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "organizationKey")

    @Volatile
    private var constructorRef: Constructor<FsLike>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FsLike)"

    override fun fromJson(reader: JsonReader): FsLike {
        var organizationKey: String? = null
        var username: String? = null
        var nickname: String? = null
        var userImageUrl: String? = null
        // Bits 0 to 3 track the four keys; with all of them read, the mask is -1 with its low four
        // bits cleared, 0xfffffff0. Example: reading only username leaves 0xfffffffd, so the
        // defaults constructor fills organizationKey, nickname and userImageUrl with null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizationKey = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields were present: the primary constructor can be used directly.
        if (mask == 0xfffffff0.toInt()) {
            return FsLike(
                organizationKey = organizationKey,
                username = username,
                nickname = nickname,
                userImageUrl = userImageUrl
            )
        } else {
            // Looked up once per adapter and cached. The signature must list the four String
            // values, the Int mask and the marker, matching FsLike's parameter order.
            val localConstructor: Constructor<FsLike> = this.constructorRef ?:
                FsLike::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            val result = localConstructor.newInstance(
                organizationKey,
                username,
                nickname,
                userImageUrl,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: FsLike?) {
        // Top-level nulls throw here; wrapping the adapter with nullSafe() handles them before
        // this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization_key")
        stringAdapter.toJson(writer, value.organizationKey)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value.userImageUrl)
        writer.endObject()
    }
}
