/*
 * Converts LearningMaterialReviewComment.Author to and from JSON for Moshi. fromJson reads the six
 * known keys into locals, skips any others and records each key it sees by clearing that key's bit
 * in mask0. When every key was present, it calls the constructor directly; otherwise the cached
 * defaults constructor fills in the rest. Only user_id is read as a non-null Int, while the other
 * five keys share one nullable String adapter. toJson writes all six keys back in the order of
 * options.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialReviewComment_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewComment.Author>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
            "user_image_url", "nickname", "goal", "biography")

    /**
     * A JSON null for user_id throws through Util.unexpectedNull and does not fall back to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Filled on the first decode that lacks some key and reused after that; an object with all six
     * keys never touches it.
     */
    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewComment.Author>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReviewComment.Author {
        // These start at the declared defaults, but on the reflective path the mask alone decides
        // which of them are used.
        var userId: Int = 0
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        var goal: String? = null
        var biography: String? = null

        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options, so both the name and its whole
            // value, nested or not, are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null here is kept as null and still clears the bit, so the key counts
                    // as present.
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    userImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    goal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    biography = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // For example, an object with only user_id and username leaves mask0 at 0xfffffffc, with
        // bits 2 to 5 set, so the defaults constructor supplies null for the other four.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LearningMaterialReviewComment.Author(
                    userId,
                    username,
                    userImageUrl,
                    nickname,
                    goal,
                    biography
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LearningMaterialReviewComment.Author> =
                    this.constructorRef ?: LearningMaterialReviewComment.Author::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The types passed to getDeclaredConstructor above must match Author's properties in
            // order, followed by the Int mask and the marker class, or the lookup throws
            // NoSuchMethodException.
            return localConstructor.newInstance(
                    userId,
                    username,
                    userImageUrl,
                    nickname,
                    goal,
                    biography,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null Author; as the message says, callers who need null support wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LearningMaterialReviewComment.Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)

        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value.userImageUrl)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)

        writer.name("goal")
        nullableStringAdapter.toJson(writer, value.goal)

        writer.name("biography")
        nullableStringAdapter.toJson(writer, value.biography)

        writer.endObject()
    }

    /**
     * Gives a fixed label naming the adapted type when the adapter is printed.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(LearningMaterialReviewComment.Author)"
}
