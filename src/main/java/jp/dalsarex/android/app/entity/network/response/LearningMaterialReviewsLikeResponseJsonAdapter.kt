/*
 * Reads and writes LearningMaterialReviewsLikeResponse as a JSON object with like_count and
 * if_you_like, and skips unknown keys. Both keys are optional. Bits 0 and 1 of mask0 are cleared
 * as each key is read. Unless both are cleared, a cached reflective constructor applies the 0 or
 * false default for each key still marked.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [LearningMaterialReviewsLikeResponse] のJSONシリアライザ。
 */
class LearningMaterialReviewsLikeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewsLikeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "like_count",
        "if_you_like"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "likeCount"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "ifYouLike"
    )

    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewsLikeResponse>? = null
    override fun fromJson(reader: JsonReader): LearningMaterialReviewsLikeResponse {
        // These initial values never end up in the result: a read key overwrites its value, and
        // the defaulting constructor replaces any unread one.
        var likeCount: Int? = 0
        var ifYouLike: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws instead of falling back to the default.
                0 -> { likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "likeCount",
                    "like_count", reader
                )
                    mask0 = mask0 and 0x00000001.inv() }
                1 -> { ifYouLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ifYouLike",
                    "if_you_like", reader
                )
                    mask0 = mask0 and 0x00000002.inv() }
            }
        }
        reader.endObject()
        // Example: with only like_count present, mask0 is -1 and ~0x1, which is 0xfffffffe. That
        // misses 0xfffffffc, so the reflective path runs and ifYouLike takes false.
        return if (mask0 == 0xfffffffc.toInt()) {
            LearningMaterialReviewsLikeResponse(
                likeCount = likeCount as Int,
                ifYouLike = ifYouLike as Boolean
            )
        } else {
            // The lookup happens once and is stored in constructorRef for later calls.
            val localConstructor = this.constructorRef ?: LearningMaterialReviewsLikeResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(likeCount, ifYouLike, mask0, null)
        }
    }

    /**
     * Both keys are always written, and a null response throws.
     */
    override fun toJson(writer: JsonWriter, response: LearningMaterialReviewsLikeResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like_count")
        intAdapter.toJson(writer, response.likeCount)
        writer.name("if_you_like")
        booleanAdapter.toJson(writer, response.ifYouLike)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"LearningMaterialReviewsLikeResponse"})"
}
