/*
 * Converts LearningMaterial objects to and from JSON objects with Moshi, mapping each snake_case
 * key to a property through child adapters fetched once in the constructor. fromJson reads the
 * keys in a stream, matches each one against options by index, and records in a bit mask which
 * optional keys it saw. It then builds the result with the primary constructor, or, when some keys
 * were absent, with the reflected Kotlin default-argument constructor so those properties keep
 * their declared defaults. toJson writes all fourteen keys in options order, and the constructor
 * cache is the only state kept between calls.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<LearningMaterial>() {
    /**
     * The position of each name is the index selectName returns, the case in fromJson's when, and
     * the bit cleared in mask0, so reordering or inserting a name must update all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "material_code",
        "material_image_url",
        "material_image_preset_name",
        "material_title",
        "material_type",
        "studying",
        "shelved_user_count",
        "author",
        "store_url",
        "authors",
        "publisher",
        "learning_material_reviews",
        "learning_material_review_count",
        "learning_material_review_total_like_count"
    )
    /**
     * The last argument is only a label, so intAdapter serves all three Int properties and
     * nullableStringAdapter all seven nullable String ones even though each names just one of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "materialCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "materialImageUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "studying")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "shelvedUserCount")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "authors")
    private val learningMaterialReviewsAdapter: JsonAdapter<List<LearningMaterialReview>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        LearningMaterialReview::class.java), emptySet(), "learningMaterialReviews")

    /**
     * Holds the default-argument constructor after its first reflective lookup so later reads skip
     * getDeclaredConstructor; two threads racing on that first lookup each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LearningMaterial>? = null

    /**
     * The capacity 38 is exactly the result's length: 21 characters of prefix, 16 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(").append("LearningMaterial").append(')') }
    }

    override fun fromJson(reader: JsonReader): LearningMaterial {

        return reader.run {
            var materialCode: String? = null
            var materialImageUrl: String? = null
            var materialImagePresetName: String? = null
            var materialTitle: String? = null
            var materialType: String? = null
            // The false and 0 starting values only fill primitive slots for the default-argument
            // constructor; when a key is absent its bit stays set and that slot is ignored in
            // favour of the declared default.
            var studying: Boolean? = false
            var shelvedUserCount: Int? = 0
            var author: String? = null
            var storeUrl: String? = null
            var authors: List<String>? = null
            var publisher: String? = null
            var learningMaterialReviews: List<LearningMaterialReview>? = null
            var learningMaterialReviewCount: Int? = 0
            var learningMaterialReviewTotalLikeCount: Int? = 0
            // Bit n is cleared once option n has been read.
            var mask0 = -1
            // Bit 0 is never cleared because materialCode has no default and is checked on its
            // own, so a complete read leaves only bit 0 and bits 14 and up set.
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for a non-nullable property fails here with unexpectedNull,
                    // while an absent key is caught only after the loop by missingProperty; a
                    // repeated key just overwrites the earlier value.
                    0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materialCode",
                        "material_code", reader)
                    1 -> {
                        // A JSON null is accepted as a real value and the bit is still cleared, so
                        // an explicit null overrides any declared default.
                        materialImageUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 1).inv()
                    }
                    2 -> {
                        materialImagePresetName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                    3 -> {
                        materialTitle = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 3).inv()
                    }
                    4 -> {
                        materialType = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 4).inv()
                    }
                    5 -> {
                        studying = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studying",
                            "studying", reader)
                        mask0 = mask0 and (1 shl 5).inv()
                    }
                    6 -> {
                        shelvedUserCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shelvedUserCount",
                            "shelved_user_count", reader)
                        mask0 = mask0 and (1 shl 6).inv()
                    }
                    7 -> {
                        author = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 7).inv()
                    }
                    8 -> {
                        storeUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 8).inv()
                    }
                    9 -> {
                        authors = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors",
                            "authors", reader)
                        mask0 = mask0 and (1 shl 9).inv()
                    }
                    10 -> {
                        publisher = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 10).inv()
                    }
                    11 -> {
                        learningMaterialReviews = learningMaterialReviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learningMaterialReviews", "learning_material_reviews", reader)
                        mask0 = mask0 and (1 shl 11).inv()
                    }
                    12 -> {
                        learningMaterialReviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learningMaterialReviewCount", "learning_material_review_count", reader)
                        mask0 = mask0 and (1 shl 12).inv()
                    }
                    13 -> {
                        learningMaterialReviewTotalLikeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learningMaterialReviewTotalLikeCount", "learning_material_review_total_like_count", reader)
                        mask0 = mask0 and (1 shl 13).inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // selectName leaves an unmatched name unread, so skipName drops the key
                        // and skipValue drops its whole value, including nested objects or arrays.
                        skipValue()
                    }
                }
            }
            endObject()
            // -16383 is -1 with bits 1 through 13 cleared (16382 is 2^14 − 2), meaning every
            // optional key was present, so the as casts below cannot fail. If only "studying" was
            // absent, bit 5 stays set, mask0 is -16383 + 32 = -16351, and the else branch runs.
            if (mask0 == -16383) {
                // Every property after materialCode was read, so the primary constructor is used.
                LearningMaterial(
                    materialCode = materialCode ?: throw Util.missingProperty("materialCode", "material_code", reader),
                    materialImageUrl = materialImageUrl,
                    materialImagePresetName = materialImagePresetName,
                    materialTitle = materialTitle,
                    materialType = materialType,
                    studying = studying as Boolean,
                    shelvedUserCount = shelvedUserCount as Int,
                    author = author,
                    storeUrl = storeUrl,
                    authors = authors as List<String>,
                    publisher = publisher,
                    learningMaterialReviews = learningMaterialReviews as List<LearningMaterialReview>,
                    learningMaterialReviewCount = learningMaterialReviewCount as Int,
                    learningMaterialReviewTotalLikeCount = learningMaterialReviewTotalLikeCount as Int
                )
            } else {
                // Properties that were not read take their defaults through the synthetic constructor.
                val localConstructor: Constructor<LearningMaterial> = constructorRef
                    ?: LearningMaterial::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, List::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                // The fourteen property values are followed by mask0, whose set bits mark the
                // parameters to replace with defaults, and by null for the marker parameter. The
                // lookup above must list exactly these types plus an Int for the mask, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor.newInstance(
                    materialCode ?: throw Util.missingProperty("materialCode", "material_code", reader),
                    materialImageUrl,
                    materialImagePresetName,
                    materialTitle,
                    materialType,
                    studying,
                    shelvedUserCount,
                    author,
                    storeUrl,
                    authors,
                    publisher,
                    learningMaterialReviews,
                    learningMaterialReviewCount,
                    learningMaterialReviewTotalLikeCount,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * A null value throws instead of being written, so callers that need null wrap this adapter
     * with nullSafe(); each key name is written before its value, in options order.
     */
    override fun toJson(writer: JsonWriter, value: LearningMaterial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("material_code")
            stringAdapter.toJson(writer, value.materialCode)
            name("material_image_url")
            nullableStringAdapter.toJson(writer, value.materialImageUrl)
            name("material_image_preset_name")
            nullableStringAdapter.toJson(writer, value.materialImagePresetName)
            name("material_title")
            nullableStringAdapter.toJson(writer, value.materialTitle)
            name("material_type")
            nullableStringAdapter.toJson(writer, value.materialType)
            name("studying")
            booleanAdapter.toJson(writer, value.studying)
            name("shelved_user_count")
            intAdapter.toJson(writer, value.shelvedUserCount)
            name("author")
            nullableStringAdapter.toJson(writer, value.author)
            name("store_url")
            nullableStringAdapter.toJson(writer, value.storeUrl)
            name("authors")
            stringListAdapter.toJson(writer, value.authors)
            name("publisher")
            nullableStringAdapter.toJson(writer, value.publisher)
            name("learning_material_reviews")
            learningMaterialReviewsAdapter.toJson(writer, value.learningMaterialReviews)
            name("learning_material_review_count")
            intAdapter.toJson(writer, value.learningMaterialReviewCount)
            name("learning_material_review_total_like_count")
            intAdapter.toJson(writer, value.learningMaterialReviewTotalLikeCount)
            endObject()
        }
    }
}
