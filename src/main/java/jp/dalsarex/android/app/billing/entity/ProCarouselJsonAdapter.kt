/*
 * Converts ProCarousel objects to and from JSON objects keyed sort and image_url, reading the
 * values through Moshi's Int and String adapters. fromJson accepts the keys in any order and skips
 * unknown ones. It records in a bit mask whether sort appeared, and the mask chooses between the
 * plain constructor and a cached defaults constructor. toJson always writes both keys.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ProCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProCarousel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sort", "image_url")

    private val sortAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sort")

    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "image_url")

    @Volatile
    private var constructorRef: Constructor<ProCarousel>? = null

    override fun fromJson(reader: JsonReader): ProCarousel {
        var sort: Int? = 0
        var imageUrl: String? = null
        // Bit 0 set means sort was absent and its default must be used. Starting at -1 sets every
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sort = sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 1.inv()
                }
                // image_url has no mask bit, so it must be present. If it is missing, building the
                // object throws a missingProperty exception.
                1 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so sort was read and the normal constructor needs no
        // defaults.
        if (mask == -2) {
            return ProCarousel(
                sort = sort!!,
                imageUrl = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader).let { throw it }
            )
        }

        // Reached when sort was absent (mask -1). The constructor taking the mask and a marker
        // applies sort's default. It is looked up once and cached; a race only repeats the same
        // lookup.
        val localConstructor: Constructor<ProCarousel> = this.constructorRef ?:
            ProCarousel::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            sort,
            imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ProCarousel").append(')')
        }
    }
}
