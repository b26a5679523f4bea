/*
 * Converts CategoryModifyRequest to and from a JSON object with two required string keys,
 * category_name and category_color. fromJson fills one local per key and skips other names. It
 * builds the request after endObject, so a missing key is reported by its JSON name. toJson writes
 * the name first, then the color.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryModifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryModifyRequest>() {
    /**
     * Index 0 is category_name and index 1 is category_color, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_name",
        "category_color"
    )

    /**
     * One adapter, looked up under category_name, reads and writes both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "category_name"
    )

    /**
     * Example: {"category_name":"Math","category_color":"red","extra":1} gives name Math and color
     * red, and "extra" is skipped. {"category_name":"Math"} throws missingProperty for
     * category_color. A null color throws unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): CategoryModifyRequest {
        reader.beginObject()
        var categoryName: String? = null
        var categoryColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category_name",
                    "category_name",
                    reader
                )
                1 -> categoryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category_color",
                    "category_color",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryModifyRequest(
            categoryName = categoryName ?: throw Util.missingProperty(
                "category_name",
                "category_name",
                reader
            ),
            categoryColor = categoryColor ?: throw Util.missingProperty(
                "category_color",
                "category_color",
                reader
            )
        )
    }

    /**
     * Throws for a null value instead of writing null; wrap with nullSafe() where null must be
     * allowed.
     */
    override fun toJson(writer: JsonWriter, value: CategoryModifyRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("category_color")
        stringAdapter.toJson(writer, value.categoryColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryModifyRequest)"
}
