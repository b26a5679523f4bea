/*
 * Reads and writes FsScheduleLearningMaterial as a JSON object with five snake_case keys. fromJson
 * collects each key into a local, rejects a null or absent value for the three required strings,
 * and records in a bit mask which of the two nullable URL keys appeared. When both appeared it
 * calls the primary constructor. Otherwise it looks up a reflective constructor once, caches it,
 * and passes it the mask so absent URL parameters take their declared defaults. toJson writes all
 * five keys in one fixed order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleLearningMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleLearningMaterial>() {
    /**
     * The index of each name here is the number selectName returns in fromJson, so this order must
     * match the when branches and the mask bits 3 and 4.
     */
    private val options = JsonReader.Options.of("material_code",
            "unit",
            "material_title",
            "material_image_url",
            "cover_image_url")

    /**
     * One adapter instance serves all three required string keys; the name passed is just the
     * first of them.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "material_code")

    /**
     * Serves both URL keys, whose JSON value may be null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "material_image_url")

    @Volatile
    private var constructorRef: Constructor<FsScheduleLearningMaterial>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FsScheduleLearningMaterial").append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleLearningMaterial? {
        // Locals start null so that after the loop null means a key never appeared; required ones
        // are checked only after endObject.
        var materialCode: String? = null
        var unit: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var coverImageUrl: String? = null
        // Bits are cleared for optional properties that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while an absent key
                // fails after the loop.
                0 -> materialCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("material_code", "material_code", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unit", "unit", reader)
                2 -> materialTitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("material_title", "material_title", reader)
                3 -> {
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches the fourth constructor parameter; an explicit null still
                    // clears it, so the null is kept rather than replaced by the default.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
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
        // -1 with bit 3 (8) and bit 4 (16) cleared is -1 - 24 = -25, so this holds only when both
        // URL keys appeared; with only material_image_url present, mask0 is -9 and the reflective
        // path below is taken.
        if (mask0 == -25) {
            // All optional properties were present, so the primary constructor is used
            return FsScheduleLearningMaterial(
                    materialCode = materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                    unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                    materialTitle = materialTitle ?: throw Util.missingProperty("material_title", "material_title", reader),
                    materialImageUrl = materialImageUrl,
                    coverImageUrl = coverImageUrl
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<FsScheduleLearningMaterial> = this.constructorRef
                ?: FsScheduleLearningMaterial::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The required values are passed non-null or throw; bits still set in mask0 make the
        // constructor use defaults for parameters whose keys were absent, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
                materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                materialTitle ?: throw Util.missingProperty("material_title", "material_title", reader),
                materialImageUrl,
                coverImageUrl,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FsScheduleLearningMaterial?) {
        // Only objects are written; a null value needs a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value_.materialCode)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("material_title")
        stringAdapter.toJson(writer, value_.materialTitle)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value_.materialImageUrl)
        writer.name("cover_image_url")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.endObject()
    }
}
