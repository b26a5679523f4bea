/*
 * Converts MessagesImageRequest to and from JSON with Moshi, treating both fields as optional.
 * fromJson tracks in mask0 which keys appeared, clearing bit 0 for recipient and bit 1 for
 * image_id. It calls the plain constructor if both keys came. Otherwise it calls the cached
 * synthetic default-argument constructor, so absent fields take their declared defaults.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagesImageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesImageRequest>() {
    private val options = JsonReader.Options.of("recipient", "image_id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "recipient")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "image_id")
    @Volatile
    private var constructorRef: Constructor<MessagesImageRequest>? = null

    override fun fromJson(reader: JsonReader): MessagesImageRequest {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var recipient: String? = null
        var imageId = 0L
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here: recipient accepts a JSON null, which still
                    // counts as present and clears its bit.
                    recipient = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // image_id may be left out, but it must not be null when present.
                    imageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_id", "image_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so it means both keys were read. For example, if
        // only image_id is present, mask0 is 0xfffffffd. That fails this test and takes the
        // synthetic path with bit 0 set, so recipient gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return MessagesImageRequest(recipient, imageId)
        } else {
            // Missing defaulted parameters go through the synthetic default-argument constructor
            val constructorReal = constructorRef ?: MessagesImageRequest::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            return constructorReal.newInstance(recipient, imageId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessagesImageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("image_id")
        longAdapter.toJson(writer, value_.imageId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesImageRequest)"
}
