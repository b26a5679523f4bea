/*
 * Converts between LearningMaterialViewHistory and a JSON object keyed material_code,
 * material_image_url and material_title. fromJson reads each recognised key with one shared
 * nullable string adapter, skips the rest, and records presence in mask0. It then builds the
 * instance through a reflectively found constructor, cached in constructorRef, which substitutes
 * declared defaults for unmarked fields. toJson writes all three keys in the same order as the
 * options.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialViewHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<LearningMaterialViewHistory>() {
    /**
     * The option order fixes both the when branches and the mask bits: indexes 0, 1 and 2 map to
     * bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("material_code",
            "material_image_url", "material_title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "materialCode")
    @Volatile
    private var constructorRef: Constructor<LearningMaterialViewHistory>? = null

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LearningMaterialViewHistory").append(')')
    }

    override fun fromJson(reader: JsonReader): LearningMaterialViewHistory {
        var materialCode: String? = null
        var materialImageUrl: String? = null
        var materialTitle: String? = null
        var mask0 = -1
        return reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        materialCode = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        materialImageUrl = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        materialTitle = nullableStringAdapter.fromJson(it)
                        // Clears bit 2. For a body holding only material_title, mask0 ends as -5,
                        // so code and image URL keep their defaults.
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            // The lookup runs only while constructorRef is null. Its signature lists the three
            // strings, then the int mask, then the marker type.
            val localConstructor: Constructor<LearningMaterialViewHistory> = this.constructorRef ?:
                    LearningMaterialViewHistory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    materialCode,
                    materialImageUrl,
                    materialTitle,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LearningMaterialViewHistory?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        nullableStringAdapter.toJson(writer, value.materialCode)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.endObject()
    }
}
