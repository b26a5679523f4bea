/*
 * Converts JSON objects with name and image_url keys into ExternalApp values and back, using
 * Moshi. fromJson reads the keys in any order into locals and records in a bit mask whether
 * image_url appeared. It then builds the object through the plain constructor, or through a
 * reflected default-argument constructor that is cached in constructorRef. toJson always writes
 * both keys through the same String adapter.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalApp>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for name, 1 for image_url
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "image_url"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ExternalApp>? = null

    override fun fromJson(reader: JsonReader): ExternalApp {
        var name: String? = null
        var imageUrl: String? = null
        // The mask starts with every bit set, and reading image_url clears bit 1, so it equals
        // 0xfffffffd exactly when that key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is caught only
                    // after the loop; a repeated key keeps its last value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                            "image_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffd.toInt()) {
            ExternalApp(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl as String
            )
        } else {
            // When image_url is absent, the mask tells the reflected constructor which arguments
            // take their defaults, and the lookup is stored after its first use.
            val localConstructor: Constructor<ExternalApp> = this.constructorRef ?:
                    ExternalApp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalApp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ExternalApp").append(')') }
}
