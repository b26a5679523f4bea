/*
 * Converts LearningMaterialReviewComment to and from JSON for Moshi. fromJson walks the object
 * once. It stores each known key's value in a local and clears one bit of a mask per key. It then
 * builds the result with the plain constructor when all six keys were seen, or else through the
 * Kotlin defaults constructor so that missing keys take their declared defaults. That constructor
 * is looked up once and cached in constructorRef, and toJson writes the six keys back through the
 * same delegate adapters.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialReviewCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewComment>() {

    /**
     * The order of these names fixes the indexes that selectName returns and the when branches
     * below, so a new key must go at the same position in both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "comment_id",
            "comment", "created_at", "like_count", "if_you_like")

    private val nullableAuthorAdapter: JsonAdapter<LearningMaterialReviewComment.Author?> =
            moshi.adapter(
                    LearningMaterialReviewComment.Author::class.java, emptySet(), "author")

    /**
     * Shared by commentId and likeCount; it can return null for a JSON null, which both callers
     * turn into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "commentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "ifYouLike")

    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewComment>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReviewComment {
        var author: LearningMaterialReviewComment.Author? = null
        var commentId: Int = 0
        var comment: String? = null
        var createdAt: String? = null
        var likeCount: Int = 0
        // Nullable to match the adapter's return type, but it can't be null after the loop, which
        // the !! below relies on.
        var ifYouLike: Boolean? = false

        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; its bit is already
            // clear, so the mask stays the same.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for a non-null Int has no fallback, so it fails with a
                    // JsonDataException naming both the property and the key.
                    commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
                            "comment_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
                            "like_count", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ifYouLike = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ifYouLike", "if_you_like", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, one per property, so this holds only when
        // all six keys appeared. With only comment and like_count present, the mask is 0xffffffeb
        // and the reflective path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LearningMaterialReviewComment(
                    author,
                    commentId,
                    comment,
                    createdAt,
                    likeCount,
                    ifYouLike!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LearningMaterialReviewComment> =
                    this.constructorRef ?: LearningMaterialReviewComment::class.java.getDeclaredConstructor(
                    LearningMaterialReviewComment.Author::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in the mask tells this constructor to use that parameter's default, so the
            // locals for unseen keys are ignored; the final null fills the marker parameter.
            return localConstructor.newInstance(
                    author,
                    commentId,
                    comment,
                    createdAt,
                    likeCount,
                    ifYouLike,
                    mask0,
                    null
            )
        }
    }

    /**
     * Key names are written in the same order as options, and a null author or string goes to its
     * delegate adapter as is.
     */
    override fun toJson(writer: JsonWriter, value: LearningMaterialReviewComment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)

        writer.name("comment_id")
        intAdapter.toJson(writer, value.commentId)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("if_you_like")
        booleanAdapter.toJson(writer, value.ifYouLike)

        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(LearningMaterialReviewComment)"
}
