/*
 * Reads and writes CoverImageResponse with Moshi, handing the single cover_image_url value to a
 * nullable String adapter. fromJson records in bit 0 of mask0 whether the key appeared. It then
 * uses the plain constructor when the key appeared, or a reflective defaults constructor cached in
 * constructorRef when it did not.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoverImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("cover_image_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "coverImageUrl")

    @Volatile
    private var constructorRef: Constructor<CoverImageResponse>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CoverImageResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CoverImageResponse {
        var coverImageUrl: String? = null
        // A set bit 0 means the URL takes its default; an explicit JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed
        if (mask0 == -2) {
            // Key seen: -1 with bit 0 cleared is -2.
            return CoverImageResponse(coverImageUrl)
        }
        val constructorRef = this.constructorRef
                ?: CoverImageResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // Key absent: mask0 stays -1, so the defaults constructor fills coverImageUrl with null;
        // the trailing null is the marker argument.
        return constructorRef.newInstance(coverImageUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CoverImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover_image_url")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.endObject()
    }
}
