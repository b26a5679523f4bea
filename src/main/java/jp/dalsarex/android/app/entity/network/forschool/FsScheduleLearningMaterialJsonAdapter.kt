package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleLearningMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleLearningMaterial>() {
    /**
     * selectName returns an index into this list, so the when branches below must keep this exact
     * order.
     */
    private val options = JsonReader.Options.of("material_code",
            "unit",
            "material_title",
            "material_image_url",
            "cover_image_url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "material_code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "material_image_url")

    /**
     * Caches the reflective constructor lookup; threads racing here each look up the same
     * constructor, so whichever write lands is usable.
     */
    @Volatile
    private var constructorRef: Constructor<FsScheduleLearningMaterial>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FsScheduleLearningMaterial").append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleLearningMaterial? {
        var material_code: String? = null
        var unit: String? = null
        var material_title: String? = null
        var material_image_url: String? = null
        var cover_image_url: String? = null
        // Bits are cleared for optional properties that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here; a key that never appears fails
                // only after the object ends.
                0 -> material_code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("material_code", "material_code", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unit", "unit", reader)
                2 -> material_title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("material_title", "material_title", reader)
                3 -> {
                    material_image_url = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    cover_image_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1; clearing bit 3 (value 8) and bit 4 (value 16) leaves -1 - 8 - 16 =
        // -25, so only this value means both optional keys were seen.
        if (mask0 == -25) {
            // All optional properties were present, so the primary constructor is used
            return FsScheduleLearningMaterial(
                    material_code = material_code ?: throw Util.missingProperty("material_code", "material_code", reader),
                    unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                    material_title = material_title ?: throw Util.missingProperty("material_title", "material_title", reader),
                    material_image_url = material_image_url,
                    cover_image_url = cover_image_url
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<FsScheduleLearningMaterial> = this.constructorRef
                ?: FsScheduleLearningMaterial::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Each set bit in mask0 tells the synthetic constructor to use that parameter's default;
        // with only material_image_url present, mask0 is -9 and cover_image_url gets its default.
        return localConstructor.newInstance(
                material_code ?: throw Util.missingProperty("material_code", "material_code", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                material_title ?: throw Util.missingProperty("material_title", "material_title", reader),
                material_image_url,
                cover_image_url,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FsScheduleLearningMaterial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value_.material_code)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("material_title")
        stringAdapter.toJson(writer, value_.material_title)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value_.material_image_url)
        writer.name("cover_image_url")
        nullableStringAdapter.toJson(writer, value_.cover_image_url)
        writer.endObject()
    }
}
