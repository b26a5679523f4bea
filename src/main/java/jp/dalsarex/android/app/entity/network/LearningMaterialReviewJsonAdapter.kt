/*
 * Converts between JSON objects and LearningMaterialReview values, accepting the ten snake_case
 * keys in any order and writing them in one fixed order. fromJson keeps each field in a local
 * variable and uses the bit mask mask0 to record which fields with defaults were read. If all of
 * them were read, it calls the plain constructor. Otherwise it calls a reflected constructor that
 * fills in the defaults; that constructor is looked up once and cached in constructorRef. Nested
 * objects and primitive values go through adapters that are taken from the Moshi instance when the
 * adapter is created.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi Json Generator で生成。
 */
class LearningMaterialReviewJsonAdapter(moshi: Moshi) : JsonAdapter<LearningMaterialReview>() {
    /**
     * Positions in this list are the indices that selectName returns, so each one must match its
     * branch in fromJson; for example, "like_count" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
        "learning_material",
        "review_id",
        "title",
        "body",
        "timestamp",
        "like_count",
        "if_you_like",
        "comment_count",
        "if_you_comment")

    private val authorAdapter: JsonAdapter<ReviewAuthor> = moshi.adapter(ReviewAuthor::class.java,
        emptySet(),
        "author")

    private val learningMaterialAdapter: JsonAdapter<ReviewLearningMaterial> =
        moshi.adapter(ReviewLearningMaterial::class.java, emptySet(), "learning_material")

    /**
     * This one Int adapter is shared by review_id, like_count and comment_count. Likewise,
     * stringAdapter serves the three text fields and booleanAdapter serves the two flags.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "review_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(),
        "if_you_like")

    /**
     * Volatile, so that a constructor one thread stores is visible to the others; if two threads
     * use it first at the same time, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<LearningMaterialReview>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReview? {
        var _author: ReviewAuthor? = null
        var _learningMaterial: ReviewLearningMaterial? = null
        var _reviewId: Int = 0
        var _title: String? = null
        var _body: String? = null
        var _timestamp: String? = null
        var _likeCount: Int = 0
        var _ifYouLike: Boolean = false
        var _commentCount: Int = 0
        var _ifYouComment: Boolean = false
        // All bits start set. Reading a key that has a default clears its bit (review_id is bit 2,
        // up to if_you_comment at bit 9), so a bit still set later means that the declared default
        // is used.
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice in the input, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required object throws at once instead of leaving
                // the local variable null.
                0 -> _author = authorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)
                1 -> _learningMaterial = learningMaterialAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("learning_material", "learning_material", reader)
                2 -> {
                    _reviewId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("review_id", "review_id", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // title, body and timestamp accept JSON null. The null is stored and the bit
                    // is still cleared, so the field stays null rather than taking its default.
                    _title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    _body = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    _timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    _likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("like_count", "like_count", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    _ifYouLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("if_you_like", "if_you_like", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    _commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment_count", "comment_count", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    _ifYouComment = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("if_you_comment", "if_you_comment", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // selectName returns -1 for unknown keys. Both the name and the value must be
                    // skipped so that the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 省略された項目がなければ主コンストラクタ、あればデフォルト値付きコンストラクタで生成する
        if (mask0 == -1021) {
            // -1021 is -1 with bits 2 through 9 cleared (4+8+…+512 = 1020), meaning every key with
            // a default was present, so no reflection is needed.
            return LearningMaterialReview(
                    author = _author ?: throw Util.missingProperty("author", "author", reader),
                    learningMaterial = _learningMaterial ?: throw Util.missingProperty(
                    "learning_material",
                    "learning_material",
                    reader),
                    reviewId = _reviewId,
                    title = _title,
                    body = _body,
                    timestamp = _timestamp,
                    likeCount = _likeCount,
                    ifYouLike = _ifYouLike,
                    commentCount = _commentCount,
                    ifYouComment = _ifYouComment
            )
        }
        // Example: if "title" is missing, bit 3 stays set, mask0 is -1013 and this path runs. The
        // parameter list is the ten property types, then the Int mask, then the marker type.
        val localConstructor: Constructor<LearningMaterialReview> = constructorRef
            ?: LearningMaterialReview::class.java.getDeclaredConstructor(ReviewAuthor::class.java,
                ReviewLearningMaterial::class.java, Int::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java,
                Boolean::class.java, Int::class.java,
                Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The final null fills the marker parameter. Missing author or learning_material still
        // throws missingProperty before the reflective call.
        return localConstructor.newInstance(
                _author ?: throw Util.missingProperty("author", "author", reader),
                _learningMaterial ?: throw Util.missingProperty(
                "learning_material",
                "learning_material",
                reader),
                _reviewId,
                _title,
                _body,
                _timestamp,
                _likeCount,
                _ifYouLike,
                _commentCount,
                _ifYouComment,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: LearningMaterialReview?) {
        // Null is rejected here; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        authorAdapter.toJson(writer, value.author)

        writer.name("learning_material")
        learningMaterialAdapter.toJson(writer, value.learningMaterial)

        writer.name("review_id")
        intAdapter.toJson(writer, value.reviewId)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)

        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("if_you_like")
        booleanAdapter.toJson(writer, value.ifYouLike)

        writer.name("comment_count")
        intAdapter.toJson(writer, value.commentCount)

        writer.name("if_you_comment")
        booleanAdapter.toJson(writer, value.ifYouComment)

        writer.endObject()
    }

    /**
     * The buffer is sized to the final text, "GeneratedJsonAdapter(LearningMaterialReview)", so it
     * never has to grow.
     */
    override fun toString() = "GeneratedJsonAdapter(LearningMaterialReview)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("LearningMaterialReview").append(')')
            .toString()
    }
}
