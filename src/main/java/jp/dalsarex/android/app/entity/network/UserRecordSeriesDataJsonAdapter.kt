/*
 * Converts between JSON objects and UserRecordSeriesData, using the same bitmask scheme as
 * UserRecordJsonAdapter over ten keys. Each key read clears one bit. A complete object goes
 * straight to the primary constructor, while a partial one goes through the default-argument
 * constructor, which is found by reflection and cached in constructorRef. All nine strings share
 * one adapter and the integer list has its own, and toJson writes every key in options order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRecordSeriesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRecordSeriesData>() {
    /**
     * The index of each name is the branch number and bit position used in fromJson, from 0 to 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "color",
        "material_code",
        "material_title",
        "material_image_url",
        "cover_image_url",
        "material_image_preset_name",
        "material_type",
        "unit",
        "values"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * The element type is boxed Integer, since a List<Int> holds objects.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "values"
    )

    @Volatile
    private var constructorRef: Constructor<UserRecordSeriesData>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(UserRecordSeriesData)"

    override fun fromJson(reader: JsonReader): UserRecordSeriesData {
        // With ten properties, a fully read object clears bits 0 to 9 and leaves exactly
        // 0xFFFFFC00.
        var mask = -1
        var label: String? = null
        var color: String? = null
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var coverImageUrl: String? = null
        var materialImagePresetName: String? = null
        var materialType: String? = null
        var unit: String? = null
        var values: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    materialCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    materialTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    materialImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    coverImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    materialImagePresetName = stringAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    materialType = stringAdapter.fromJson(reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    unit = stringAdapter.fromJson(reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    // A null list is rejected rather than stored, which is what lets the complete
                    // branch use values!!: bit 0x0200 is only cleared after a non-null list has
                    // been assigned.
                    values = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("values", "values", reader)
                    mask = mask and 0x0200.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed
        if (mask == 0xFFFFFC00.toInt()) {
            return UserRecordSeriesData(
                label = label,
                color = color,
                materialCode = materialCode,
                materialTitle = materialTitle,
                materialImageUrl = materialImageUrl,
                coverImageUrl = coverImageUrl,
                materialImagePresetName = materialImagePresetName,
                materialType = materialType,
                unit = unit,
                values = values!!
            )
        } else {
            // The synthetic constructor fills in defaults for the properties whose mask bit is still set
            @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
            if (localConstructor == null) {
                // Nine String parameters, then List, the int mask and the marker, in the data
                // class's order; this lookup runs only while constructorRef is still empty.
                localConstructor = UserRecordSeriesData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    constructorRef = this
                }
            }
            // Example: {"label":"a","values":[1,2]} clears bits 0 and 9, giving mask 0xFFFFFDFE.
            // The eight missing strings keep their bits set and fall back to null, while a missing
            // values key would fall back to emptyList instead of reaching the unexpectedNull
            // check.
            return localConstructor.newInstance(
                label,
                color,
                materialCode,
                materialTitle,
                materialImageUrl,
                coverImageUrl,
                materialImagePresetName,
                materialType,
                unit,
                values,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserRecordSeriesData?) {
        // Null series are refused; wrap the adapter with nullSafe to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names mirror options, so both lists must change together.
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        stringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_image_url")
        stringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("cover_image_url")
        stringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("material_image_preset_name")
        stringAdapter.toJson(writer, value.materialImagePresetName)
        writer.name("material_type")
        stringAdapter.toJson(writer, value.materialType)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("values")
        listOfIntAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
