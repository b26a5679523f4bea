/*
 * Reads and writes AttachedImage as a JSON object with one image_url string key. The string itself
 * is handled by the String adapter that Moshi supplies. Reading fails if the key is absent or
 * null, and any other key is skipped.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [AttachedImage] */
class AttachedImageJsonAdapter(moshi: Moshi) : JsonAdapter<AttachedImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    override fun fromJson(reader: JsonReader): AttachedImage {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for image_url and -1 for any other key. For -1, both the name
            // and its value are consumed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url",
                        reader)
                }
            }
        }
        reader.endObject()
        // If image_url appears twice, the last value is kept. If it never appears, missingProperty
        // is thrown.
        return AttachedImage(imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader))
    }

    override fun toJson(writer: JsonWriter, value: AttachedImage?) {
        if (value == null) {
            // A null value is refused here. Wrapping the adapter with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AttachedImage").append(')')
    }
}
