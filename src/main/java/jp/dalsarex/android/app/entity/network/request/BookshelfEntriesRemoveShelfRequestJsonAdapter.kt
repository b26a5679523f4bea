/*
 * Converts BookshelfEntriesRemoveShelfRequest to and from a JSON object whose only key is
 * material_code. fromJson skips any other member. It fails if material_code is null or absent.
 * toJson writes just that one key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookshelfEntriesRemoveShelfRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookshelfEntriesRemoveShelfRequest>() {
    /**
     * selectName gives 0 for material_code and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("material_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "material_code"
    )

    override fun fromJson(reader: JsonReader): BookshelfEntriesRemoveShelfRequest {
        reader.beginObject()
        var materialCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"material_code": null} throws here at once. {} gets through the loop and then
                // throws missingProperty when the request is built.
                0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "material_code", "material_code", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookshelfEntriesRemoveShelfRequest(
            materialCode = materialCode ?: throw Util.missingProperty(
                "material_code",
                "material_code", reader
            )
        )
    }

    /**
     * A null value throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BookshelfEntriesRemoveShelfRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookshelfEntriesRemoveShelfRequest)"
}
