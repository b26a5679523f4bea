/*
 * Converts a LearningMaterialReviewsCreateRequest to and from a JSON object with seven keys: five
 * required and two that fall back to the data class defaults. fromJson reads the keys in any order
 * into locals and tracks in a bit mask which defaulted parameters actually arrived. When both
 * defaulted flags were present, it calls the ordinary constructor. Otherwise it calls Kotlin's
 * synthetic default-arguments constructor by reflection and caches that Constructor in a volatile
 * field shared across calls. toJson writes all seven keys every time.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialReviewsCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LearningMaterialReviewsCreateRequest>() {

    /**
     * Key order sets the selectName index. Indices 5 and 6 must line up with mask bits 0x20 and
     * 0x40, which are constructor parameter positions 5 and 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "material_code",
        "title",
        "body",
        "connect_with_facebook",
        "connect_with_twitter",
        "connect_with_mixi",
        "disable_social_connect"
    )

    /**
     * One String adapter is shared by material_code, title and body, and one Boolean adapter by
     * all four flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "material_code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "connect_with_facebook")

    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewsCreateRequest>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReviewsCreateRequest {
        // These starting values are placeholders. The direct path runs only when both flags were
        // read, and the reflective path ignores any argument whose mask bit is still set.
        var connectWithMixi: Boolean = false
        var disableSocialConnect: Boolean = false
        reader.beginObject()
        // All bits set means every parameter still wants its default. Reading key 5 or key 6
        // clears the matching bit.
        var localConstructorMask = -1
        var materialCode: String? = null
        var title: String? = null
        var body: String? = null
        var connectWithFacebook: Boolean? = null
        var connectWithTwitter: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field fails at once. A repeated key keeps its last value.
                // Absent required keys are detected only after endObject.
                0 -> materialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("material_code",
                    "material_code", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> connectWithFacebook = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connect_with_facebook", "connect_with_facebook", reader)
                4 -> connectWithTwitter = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connect_with_twitter", "connect_with_twitter", reader)
                5 -> {
                    connectWithMixi = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("connect_with_mixi", "connect_with_mixi", reader)
                    // 0x20 is bit 5, the sixth constructor parameter, connectWithMixi.
                    localConstructorMask = localConstructorMask and 0x20.inv()
                }
                6 -> {
                    disableSocialConnect = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disable_social_connect", "disable_social_connect", reader)
                    localConstructorMask = localConstructorMask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 0x20 and 0x40 cleared, so this holds only when both optional
        // keys were seen and no reflection is needed. Example: if only connect_with_mixi arrived,
        // the mask is 0xffffffdf and the else branch runs.
        if (localConstructorMask == 0xffffff9f.toInt()) {
            return LearningMaterialReviewsCreateRequest(
                materialCode = materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                connectWithFacebook = connectWithFacebook ?: throw Util.missingProperty("connect_with_facebook",
                    "connect_with_facebook", reader), connectWithTwitter = connectWithTwitter ?: throw
                    Util.missingProperty("connect_with_twitter", "connect_with_twitter", reader),
                connectWithMixi = connectWithMixi,
                disableSocialConnect = disableSocialConnect
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The parameter list is the seven properties in order, then the int mask, then
            // DefaultConstructorMarker. That is the shape Kotlin gives the synthetic constructor
            // for default arguments.
            if (localConstructor == null) {
                localConstructor = LearningMaterialReviewsCreateRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required fields are checked here too, so a missing one throws before reflection
            // runs. The mask makes the constructor use the declared default for each parameter
            // whose bit is set, for example disableSocialConnect when only connect_with_mixi was
            // read. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                materialCode ?: throw Util.missingProperty("material_code", "material_code", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                connectWithFacebook ?: throw Util.missingProperty("connect_with_facebook",
                    "connect_with_facebook", reader),
                connectWithTwitter ?: throw Util.missingProperty("connect_with_twitter",
                    "connect_with_twitter", reader),
                connectWithMixi,
                disableSocialConnect,
                localConstructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LearningMaterialReviewsCreateRequest?) {
        // Throws instead of writing a JSON null. Wrapping the adapter with nullSafe() handles null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("connect_with_facebook")
        booleanAdapter.toJson(writer, value.connectWithFacebook)
        writer.name("connect_with_twitter")
        booleanAdapter.toJson(writer, value.connectWithTwitter)
        writer.name("connect_with_mixi")
        booleanAdapter.toJson(writer, value.connectWithMixi)
        writer.name("disable_social_connect")
        booleanAdapter.toJson(writer, value.disableSocialConnect)
        writer.endObject()
    }

    /**
     * 58 is the exact label length: 21 + 36 + 1 characters.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("LearningMaterialReviewsCreateRequest").append(')')
    }
}
