/*
 * Converts BookshelfEntriesAddShelfRequest to and from a JSON object with the keys material_code,
 * material_title, unit, status and category_name. fromJson reads each member once and keeps the
 * values in locals. It builds the request only after endObject, so it can report a required key
 * that never appeared. toJson always writes the five keys in the same order. The adapters come
 * from the given Moshi once, at construction, and are reused on every call.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookshelfEntriesAddShelfRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookshelfEntriesAddShelfRequest>() {
    /**
     * The order here must match the when branches below: selectName gives 0 for material_code up
     * to 4 for category_name, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "material_code", "material_title", "unit", "status", "category_name"
    )

    /**
     * This one non-null adapter serves all three required keys (material_code, unit and status),
     * even though it is looked up under material_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "material_code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "material_title")

    /**
     * A required key can fail in two ways. An explicit null, as in "unit": null, throws
     * unexpectedNull right away. An absent key throws missingProperty only after the whole object
     * has been read. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): BookshelfEntriesAddShelfRequest {
        reader.beginObject()
        var materialCode: String? = null
        var materialTitle: String? = null
        var unit: String? = null
        var status: String? = null
        var categoryName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "material_code", "material_code", reader
                )
                // A JSON null and a missing key both leave title and category null.
                1 -> materialTitle = nullableStringAdapter.fromJson(reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit", "unit", reader
                )
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                4 -> categoryName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookshelfEntriesAddShelfRequest(
            materialCode = materialCode ?: throw Util.missingProperty(
                "material_code",
                "material_code", reader
            ),
            materialTitle = materialTitle,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            categoryName = categoryName
        )
    }

    /**
     * A null request throws instead of becoming JSON null, so callers that need null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BookshelfEntriesAddShelfRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookshelfEntriesAddShelfRequest)"
}
