/*
 * Converts between JSON objects and ReviewLearningMaterial using Moshi. fromJson walks the
 * object's keys, records in a bitmask which optional keys were read, and requires material_code to
 * be present and non-null. It then builds the object either directly or through a reflective
 * constructor that applies the class's defaults for absent keys. toJson writes all eleven keys in
 * a fixed order. Child adapters and the cached constructor are created once per instance and
 * shared by every call.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewLearningMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewLearningMaterial>() {

    /**
     * selectName returns each key's index here, from 0 for "material_code" to 10 for
     * "learning_material_review_total_like_count", and index n owns mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("material_code", "material_image_url", "material_title", "material_type", "shelved_user_count", "studying", "store_url", "material_description", "author_shelved_status", "learning_material_review_count", "learning_material_review_total_like_count")
    /**
     * Used only for material_code, whose null value fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "material_code")
    /**
     * The same String lookup as stringAdapter, typed as nullable for the six optional string
     * properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =  moshi.adapter(String::class.java, emptySet(), "material_image_url")
    /**
     * Shared by shelved_user_count and both review count keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shelved_user_count")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "studying")

    // Synthetic constructor that fills in default values for the properties marked in the mask.
    @Volatile
    private var constructorRef: Constructor<ReviewLearningMaterial>? = null

    /**
     * mask0 starts at -1, and each optional key that is read clears its bit, so the bits still set
     * at the end mark the properties that take defaults. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ReviewLearningMaterial {
        var shelvedUserCount: Int = 0
        var studying: Boolean = false
        reader.beginObject()
        var materialCode: String? = null
        var materialImageUrl: String? = null
        var materialTitle: String? = null
        var materialType: String? = null
        var storeUrl: String? = null
        var materialDescription: String? = null
        var authorShelvedStatus: String? = null
        var learningMaterialReviewCount: Int = 0
        var learningMaterialReviewTotalLikeCount: Int = 0
        // A cleared bit means the property was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // material_code has no default in ReviewLearningMaterial, so it clears no bit. A
                // JSON null throws here, and an absent key throws later through
                // Util.missingProperty.
                0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("material_code", "material_code", reader)
                1 -> {
                    // A JSON null also clears bit 1, so an explicit null is kept rather than
                    // replaced by the default.
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    materialTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    materialType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // A JSON null for a non-null Int or Boolean throws instead of keeping 0 or
                    // false.
                    shelvedUserCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shelved_user_count", "shelved_user_count", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    studying = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studying", "studying", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    storeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    materialDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    authorShelvedStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    learningMaterialReviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learning_material_review_count", "learning_material_review_count", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    learningMaterialReviewTotalLikeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learning_material_review_total_like_count", "learning_material_review_total_like_count", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is required because selectName leaves an unmatched name unconsumed;
                    // skipValue then drops its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no default values are needed.
        if (mask0 == -2047) {
            // -2047 is ~0x7FE: bits 1 to 10 are cleared, so all ten optional keys were read, while
            // bit 0 is never cleared. If material_code was absent, this throws missingProperty.
            return ReviewLearningMaterial(        materialCode = materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                    materialImageUrl = materialImageUrl,
                    materialTitle = materialTitle,
                    materialType = materialType,
                    shelvedUserCount = shelvedUserCount,
                    studying = studying,
                    storeUrl = storeUrl,
                    materialDescription = materialDescription,
                    authorShelvedStatus = authorShelvedStatus,
                    learningMaterialReviewCount = learningMaterialReviewCount,
                    learningMaterialReviewTotalLikeCount = learningMaterialReviewTotalLikeCount
            )
        }
        // Example: a body with only "material_code" and "studying" gives mask0 = -1 and ~0x20 =
        // -33, so every optional property except studying takes its declared default, such as
        // shelvedUserCount 0 and storeUrl null. Bit 0 stays set, but materialCode has no default,
        // so the value passed in is used. The parameter list is the eleven property types, an Int
        // mask and the marker, and the constructor is looked up once and then cached.
        val localConstructor: Constructor<ReviewLearningMaterial> = this.constructorRef
                ?: ReviewLearningMaterial::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The required check repeats here because this path skips the direct-construction branch.
        // The argument order must match the parameter list above, and the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
                materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                materialImageUrl,
                materialTitle,
                materialType,
                shelvedUserCount,
                studying,
                storeUrl,
                materialDescription,
                authorShelvedStatus,
                learningMaterialReviewCount,
                learningMaterialReviewTotalLikeCount,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; keys go out in options order,
     * which fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: ReviewLearningMaterial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_type")
        nullableStringAdapter.toJson(writer, value.materialType)
        writer.name("shelved_user_count")
        intAdapter.toJson(writer, value.shelvedUserCount)
        writer.name("studying")
        booleanAdapter.toJson(writer, value.studying)
        writer.name("store_url")
        nullableStringAdapter.toJson(writer, value.storeUrl)
        writer.name("material_description")
        nullableStringAdapter.toJson(writer, value.materialDescription)
        writer.name("author_shelved_status")
        nullableStringAdapter.toJson(writer, value.authorShelvedStatus)
        writer.name("learning_material_review_count")
        intAdapter.toJson(writer, value.learningMaterialReviewCount)
        writer.name("learning_material_review_total_like_count")
        intAdapter.toJson(writer, value.learningMaterialReviewTotalLikeCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewLearningMaterial)"
    }
}
