/*
 * Converts between JSON objects and Message.DmAttachment values using the same scheme as the
 * Message adapter. image_url is required and must not be null, while link_url and ref_key are
 * optional and each clears its bit in mask0 when read. A fully present object uses the direct
 * constructor; otherwise the cached reflective constructor fills in defaults according to the
 * mask.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Message_DmAttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.DmAttachment>() {

    /**
     * The index in this list selects the branch in fromJson and is the bit position for the two
     * optional keys: link_url clears 0x2 and ref_key clears 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "link_url",
        "ref_key")

    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    /**
     * Nullable string adapter, also used for ref_key, so explicit nulls are stored for that key
     * too.
     */
    private val linkUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "linkUrl")

    /**
     * Caches the defaults constructor after its first reflective lookup; racing threads may each
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Message.DmAttachment>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Message.DmAttachment)"
    }

    override fun fromJson(reader: JsonReader): Message.DmAttachment {
        var imageUrl_: String? = null
        var linkUrl_: String? = null
        var referenceKey_: String? = null

        // All bits start set; bit 0 for imageUrl is never cleared because that parameter has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null image_url throws here, a missing one throws after the loop, and duplicate
                // keys keep the last value.
                0 -> imageUrl_ = this.imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                1 -> {
                    linkUrl_ = this.linkUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    // The ref_key value is held as referenceKey_ and passed as the refKey
                    // parameter.
                    referenceKey_ = this.linkUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
            }
        }
        reader.endObject()
        // -0x0007 equals the inverse of 0x6, so a match means bits 1 and 2 were cleared and both
        // optional keys were read. Example: an object with only image_url leaves mask0 at -1 and
        // takes the reflective path, where linkUrl and refKey get their defaults.
        if (mask0 == -0x0007) {
            // All parameters present, primary constructor will be invoked directly.
            return Message.DmAttachment(
                imageUrl = imageUrl_ ?: throw Util.missingProperty("imageUrl", "image_url",
                    reader),
                linkUrl = linkUrl_,
                refKey = referenceKey_
            )
        }

        // Reflective invocation. Some parameters use declared defaults.
        var localConstructor: Constructor<Message.DmAttachment>? = this.constructorRef ?: Message
            .DmAttachment::class.java.getDeclaredConstructor(String::class.java, String::class
                .java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Arguments follow the looked-up signature: three strings, the Int mask and a null marker.
        // imageUrl is checked before the call, so a missing value throws missingProperty instead
        // of failing inside reflection.
        return localConstructor!!.newInstance(
            imageUrl_ ?: throw Util.missingProperty("imageUrl", "image_url", reader), linkUrl_,
            referenceKey_, mask0, /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all three keys in options order; null link or reference values follow the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message.DmAttachment?) {
        // A null attachment is refused; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("link_url")
        linkUrlAdapter.toJson(writer, value_.linkUrl)
        writer.name("ref_key")
        linkUrlAdapter.toJson(writer, value_.refKey)
        writer.endObject()
    }
}
