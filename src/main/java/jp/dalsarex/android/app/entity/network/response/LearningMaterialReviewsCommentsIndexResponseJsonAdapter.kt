/*
 * Maps LearningMaterialReviewsCommentsIndexResponse to and from a JSON object holding total_item,
 * total_page, page and a comments array. fromJson reads the keys in any order and skips unknown
 * ones. The three counts are required and throw when absent or null, while comments may be absent
 * and then takes the data class's empty-list default. Only the comments key is tracked in the
 * mask, which decides between the plain constructor and the cached default-argument constructor.
 * toJson writes the four keys in declaration order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment

class LearningMaterialReviewsCommentsIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LearningMaterialReviewsCommentsIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page", "comments")

    /**
     * A single Int adapter decodes and encodes all three count fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "total_item")

    private val commentsAdapter: JsonAdapter<List<LearningMaterialReviewComment>> = moshi.adapter<List<LearningMaterialReviewComment>>(Types.newParameterizedType(List::class.java, LearningMaterialReviewComment::class.java), emptySet(), "comments")

    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewsCommentsIndexResponse>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReviewsCommentsIndexResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var comments: List<LearningMaterialReviewComment>? = null
        // Only bit 3 is ever cleared; it stands for comments, the fourth constructor parameter.
        // The mask is therefore -9 when comments was read and stays -1 when it was not.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The count branches only assign the local; absence is detected later by the local
                // still being null, not by a mask bit.
                0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> {
                    comments = commentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In both branches a missing count throws Util.missingProperty before any constructor
        // runs, so a body that lacks page fails whether or not comments was present.
        return if (mask0 == -9) {
            // All parameters present, use the constructor to build the instance.
            LearningMaterialReviewsCommentsIndexResponse(
                    totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                    totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                    page = page ?: throw Util.missingProperty("page", "page", reader),
                    comments = comments as List<LearningMaterialReviewComment>
            )
        } else {
            // Some parameters are absent, use the synthetic constructor with default arguments.
            val constructor: Constructor<LearningMaterialReviewsCommentsIndexResponse> = constructorRef ?: LearningMaterialReviewsCommentsIndexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Bits 0 to 2 remain set here but have no effect, since those three parameters declare
            // no default; with bit 3 set, comments becomes the empty list.
            constructor.newInstance(totalItem ?: throw Util.missingProperty("total_item", "total_item", reader), totalPage ?: throw Util.missingProperty("total_page", "total_page", reader), page ?: throw Util.missingProperty("page", "page", reader),
                comments, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LearningMaterialReviewsCommentsIndexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value_.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value_.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    /**
     * Capacity 66 equals 21 + 44 + 1, the lengths of the three appended parts.
     */
    override fun toString(): String = StringBuilder(66).append("GeneratedJsonAdapter(").append("LearningMaterialReviewsCommentsIndexResponse").append(')').toString()
}
