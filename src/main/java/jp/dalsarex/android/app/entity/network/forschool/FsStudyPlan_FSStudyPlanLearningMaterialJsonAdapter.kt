/*
 * Reads and writes the learning-material objects, mapping four snake_case keys to
 * FsStudyPlan.FSStudyPlanLearningMaterial. fromJson stores each value in a local as keys arrive in
 * any order, then builds the object once the JSON object closes. Only "material_code" is required,
 * and the other three share one nullable string adapter, so an absent key and an explicit null
 * both give null. toJson always writes all four keys in a fixed order, nulls included.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsStudyPlan_FSStudyPlanLearningMaterialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlan.FSStudyPlanLearningMaterial>() {
    /**
     * selectName returns a key's position in this list, so the order here must match branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "material_code", "material_title", "material_image_url",
            "material_image_preset_name",
        )

    /**
     * Both adapters are looked up for String::class.java, and "material_code" is made required by
     * the explicit null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "materialCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "materialTitle")

    @Suppress("MaxLineLength", "LongMethod")
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("FsStudyPlan.FSStudyPlanLearningMaterial")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): FsStudyPlan.FSStudyPlanLearningMaterial {
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var materialImagePresetName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "material_code" throws here, and a key that never appears
                    // makes missingProperty throw after endObject.
                    materialCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "materialCode", "material_code",
                                reader,
                            )
                }
                1 -> {
                    materialTitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    materialImagePresetName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader lands on the next
                    // key even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsStudyPlan.FSStudyPlanLearningMaterial(
            materialCode =
                materialCode ?: throw Util.missingProperty(
                    "materialCode",
                    "material_code", reader,
                ),
            materialTitle = materialTitle,
            materialImageUrl = materialImageUrl,
            materialImagePresetName = materialImagePresetName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FsStudyPlan.FSStudyPlanLearningMaterial?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("material_image_preset_name")
        nullableStringAdapter.toJson(writer, value.materialImagePresetName)
        writer.endObject()
    }
}
