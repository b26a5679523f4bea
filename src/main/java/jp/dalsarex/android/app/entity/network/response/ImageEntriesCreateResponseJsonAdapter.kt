/*
 * Converts between ImageEntriesCreateResponse and a JSON object with the keys "id" and
 * "image_url". fromJson walks the object once, stores each recognised value and clears one mask
 * bit for every key it sees. That mask then picks either the plain constructor or the Kotlin
 * default-argument constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageEntriesCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageEntriesCreateResponse>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is id, 1 is image_url, and -1
     * is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * This adapter is typed as nullable, and fromJson stores its result without a null check, so a
     * JSON null for image_url is kept as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<ImageEntriesCreateResponse>? = null

    override fun fromJson(reader: JsonReader): ImageEntriesCreateResponse {
        // id starts at 0L rather than null, so the id!! below cannot fail; the mask, not this
        // value, records whether id was actually read.
        var id: Long? = 0L
        var imageUrl: String? = null
        // Every bit starts set, and each known key clears its own bit (id is bit 0, image_url is
        // bit 1), so with both keys read the value is -1 & ~1 & ~2 = -4.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            // All parameters present, use the constructor to build the instance.
            ImageEntriesCreateResponse(id!!, imageUrl)
        } else {
            // Some parameters are absent, use the synthetic constructor with default arguments.
            val constructor: Constructor<ImageEntriesCreateResponse> = constructorRef ?: ImageEntriesCreateResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Bits still set in mask0 tell this constructor which parameters take their declared
            // defaults; the trailing null fills the marker parameter.
            constructor.newInstance(id, imageUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageEntriesCreateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 48 is exactly 21 + 26 + 1, the lengths of the three appended parts.
     */
    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("ImageEntriesCreateResponse").append(')').toString()
}
