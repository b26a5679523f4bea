/*
 * Reads and writes LearningMaterialReviewsIndexResponse as a JSON object with the keys total_item,
 * total_page, page and reviews, and skips unknown keys. The three ints are required, so a missing
 * one throws. A JSON null for any key also throws. A bitmask records whether reviews was read: if
 * it was, the constructor is called directly; otherwise a cached reflective constructor fills in
 * the empty-list default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import java.lang.reflect.Constructor

/**
 * [LearningMaterialReviewsIndexResponse] のJSONシリアライザ。
 */
class LearningMaterialReviewsIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewsIndexResponse>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_item",
        "total_page",
        "page",
        "reviews"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "total_item"
    )
    private val reviewsAdapter: JsonAdapter<List<LearningMaterialReview>> =
        moshi.adapter<List<LearningMaterialReview>>(
            Types.newParameterizedType(
                List::class.java,
                LearningMaterialReview::class.java
            ), emptySet(), "reviews"
        )

    /**
     * The defaulting constructor is looked up on first need and then reused across calls.
     */
    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewsIndexResponse>? = null
    override fun fromJson(reader: JsonReader): LearningMaterialReviewsIndexResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var reviews: List<LearningMaterialReview>? = null
        // Every bit starts set. Bit 3 (0x8) stands for reviews, the fourth parameter, and is
        // cleared only once reviews is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total_item",
                    "total_item", reader
                )
                1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total_page",
                    "total_page", reader
                )
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> { reviews = reviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reviews",
                    "reviews", reader
                )
                    mask0 = mask0 and 0x00000008.inv() }
            }
        }
        reader.endObject()
        // Example: with reviews present, mask0 is -1 and ~0x8, which is 0xfffffff7, so the direct
        // call is used. The cast cannot fail because the bit is cleared only after a non-null
        // assignment.
        return if (mask0 == 0xfffffff7.toInt()) {
            LearningMaterialReviewsIndexResponse(
                totalItem = totalItem ?: throw Util.missingProperty(
                    "total_item",
                    "total_item", reader
                ),
                totalPage = totalPage ?: throw Util.missingProperty(
                    "total_page",
                    "total_page", reader
                ),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                reviews = reviews as List<LearningMaterialReview>
            )
        } else {
            // Without reviews the bit stays set. The extra Int mask and marker parameters select
            // the constructor that substitutes the default empty list for the null passed here.
            val localConstructor = this.constructorRef ?: LearningMaterialReviewsIndexResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                reviews, mask0, null
            )
        }
    }

    /**
     * A null response throws rather than writing null. All four keys are always written, including
     * an empty reviews list.
     */
    override fun toJson(writer: JsonWriter, response: LearningMaterialReviewsIndexResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, response.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, response.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, response.page)
        writer.name("reviews")
        reviewsAdapter.toJson(writer, response.reviews)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"LearningMaterialReviewsIndexResponse"})"
}
