/*
 * Converts LearningMaterialNetwork objects to and from JSON with Moshi. fromJson matches each key
 * by its index in options, keeps the values in nullable locals, and after the object closes builds
 * the result through the primary constructor. No property here has a default, so an absent key is
 * either an error or a null, and no mask or reflection is needed. toJson writes every key in the
 * same order, and child adapters are shared by all properties of the same type.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearningMaterialNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LearningMaterialNetwork>() {
    /**
     * Each name's position is the index matched by a case in fromJson's when, so the list and the
     * cases must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("material_code",
        "unit", "status", "user_category_id", "category_name", "material_image_url",
        "cover_image_url", "material_title", "owner", "start_position", "end_position",
        "material_image_preset_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "material_code")
    /**
     * The boxed Long type lets a JSON null become a null userCategoryId instead of failing;
     * nullableIntAdapter uses the boxed Int for the same reason.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "user_category_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "material_image_url")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "start_position")

    /**
     * 45 is exactly the result's length: 21 characters of prefix, 23 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(").append("LearningMaterialNetwork").append(')') }
    }

    override fun fromJson(reader: JsonReader): LearningMaterialNetwork {
        return reader.run {
            // Every local starts as null whatever its property's type; for required properties
            // null means the key was not seen, and it becomes a missingProperty error after the
            // loop.
            var materialCode: String? = null
            var unit: String? = null
            var status: String? = null
            var userCategoryId: Long? = null
            var categoryName: String? = null
            var materialImageUrl: String? = null
            var coverImageUrl: String? = null
            var materialTitle: String? = null
            var owner: String? = null
            var startPosition: Int? = null
            var endPosition: Int? = null
            var materialImagePresetName: String? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // Required String keys reject a JSON null at once with unexpectedNull, and a
                    // repeated key just overwrites the earlier value.
                    0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("material_code",
                        "material_code", reader)
                    1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                    2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    // Nullable keys store whatever the child adapter returns, so an explicit null
                    // and an absent key both end up as null.
                    3 -> userCategoryId = longAdapter.fromJson(reader)
                    4 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_name",
                        "category_name", reader)
                    5 -> materialImageUrl = nullableStringAdapter.fromJson(reader)
                    6 -> coverImageUrl = nullableStringAdapter.fromJson(reader)
                    7 -> materialTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("material_title",
                        "material_title", reader)
                    8 -> owner = nullableStringAdapter.fromJson(reader)
                    9 -> startPosition = nullableIntAdapter.fromJson(reader)
                    10 -> endPosition = nullableIntAdapter.fromJson(reader)
                    11 -> materialImagePresetName = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // selectName leaves an unmatched name unread, so skipName drops the key
                        // and skipValue drops its whole value, including nested structures.
                        skipValue()
                    }
                }
            }
            endObject()
            // Arguments are evaluated in the order written, so when several required keys are
            // missing, the error names the first absent one of material_code, unit, status,
            // category_name and material_title.
            LearningMaterialNetwork(materialCode = materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader), status =
            status ?: throw Util.missingProperty("status", "status", reader),
                userCategoryId = userCategoryId, categoryName = categoryName ?: throw
                Util.missingProperty("category_name", "category_name", reader),
                materialImageUrl = materialImageUrl, coverImageUrl = coverImageUrl, materialTitle
                = materialTitle ?: throw Util.missingProperty("material_title", "material_title",
                    reader),
                owner = owner, startPosition = startPosition, endPosition = endPosition,
                materialImagePresetName = materialImagePresetName)
        }
    }

    /**
     * A null value throws rather than being written, so wrap the adapter with nullSafe() to allow
     * it. The twelve keys are written in options order, with nullable properties sent through the
     * adapters that accept null.
     */
    override fun toJson(writer: JsonWriter, value: LearningMaterialNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("material_code")
            stringAdapter.toJson(writer, value.materialCode)
            name("unit")
            stringAdapter.toJson(writer, value.unit)
            name("status")
            stringAdapter.toJson(writer, value.status)
            name("user_category_id")
            longAdapter.toJson(writer, value.userCategoryId)
            name("category_name")
            stringAdapter.toJson(writer, value.categoryName)
            name("material_image_url")
            nullableStringAdapter.toJson(writer, value.materialImageUrl)
            name("cover_image_url")
            nullableStringAdapter.toJson(writer, value.coverImageUrl)
            name("material_title")
            stringAdapter.toJson(writer, value.materialTitle)
            name("owner")
            nullableStringAdapter.toJson(writer, value.owner)
            name("start_position")
            nullableIntAdapter.toJson(writer, value.startPosition)
            name("end_position")
            nullableIntAdapter.toJson(writer, value.endPosition)
            name("material_image_preset_name")
            nullableStringAdapter.toJson(writer, value.materialImagePresetName)
            endObject()
        }
    }
}
