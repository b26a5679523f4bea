/*
 * Converts the learning-material create request to and from JSON and keeps the Kotlin default for
 * without_shelving. Reading collects fields into locals and records in a bitmask which defaulted
 * parameter was present. It then calls the class's synthetic defaults constructor through
 * reflection, which is looked up once and cached. Writing always emits both fields in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialsCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialsCreateRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("material_title", "without_shelving")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "material_title")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "without_shelving")

    @Volatile
    private var constructorRef: Constructor<LearningMaterialsCreateRequest>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialsCreateRequest {
        var materialTitle: String? = null
        var withoutShelving: Boolean? = false
        // All bits start set, which means use the default. Bit value 2 belongs to withoutShelving,
        // the only parameter with a default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    materialTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "material_title",
                            "material_title",
                            reader
                        )
                }
                1 -> {
                    withoutShelving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "without_shelving",
                        "without_shelving",
                        reader
                    )
                    // Clears that bit so the parsed value is kept: -1 and 0xFFFFFFFD give -3. If
                    // the key never appears, the bit stays set and the constructor substitutes
                    // false.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LearningMaterialsCreateRequest> =
            this.constructorRef ?: LearningMaterialsCreateRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            materialTitle
                ?: throw Util.missingProperty("material_title", "material_title", reader),
            withoutShelving,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: LearningMaterialsCreateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_title")
        stringAdapter.toJson(writer, value.materialTitle)
        writer.name("without_shelving")
        // without_shelving is written even when it equals its default false.
        booleanAdapter.toJson(writer, value.withoutShelving)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is the exact length of the resulting string.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("LearningMaterialsCreateRequest")
            append(')')
        }
    }
}
