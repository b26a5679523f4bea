/*
 * Converts ExternalApp to and from a JSON object with the keys id, display_name and image_url. id
 * is required and must not be null, so it has no mask bit and is checked for presence after the
 * object ends. The two optional strings accept JSON null and clear bits 1 and 2 when present. With
 * both optional keys present the plain constructor runs; otherwise the cached reflective defaults
 * constructor fills in the missing ones.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalAppJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalApp>() {

    private val options = JsonReader.Options.of("id", "display_name", "image_url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * This adapter has the same String type as stringAdapter but is used without a null check, so
     * a JSON null comes through as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayName")

    @Volatile
    private var constructorRef: Constructor<ExternalApp>? = null

    override fun fromJson(reader: JsonReader): ExternalApp {
        var id: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id fails here with unexpectedNull, while an absent id
                    // fails later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                    )
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared; bit 0 is never touched because id has no default. If
        // only display_name appears, mask0 is -3, so imageUrl gets its default of null.
        if (mask0 == -7) {
            return ExternalApp(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    displayName = displayName,
                    imageUrl = imageUrl
            )
        } else {
            // The parameter list mirrors the three properties followed by the mask and the marker;
            // the constructor is looked up once and kept in constructorRef.
            val localConstructor: Constructor<ExternalApp> = this.constructorRef
                    ?: ExternalApp::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    displayName,
                    imageUrl,
                    mask0,
                    /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalApp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ExternalApp").append(')')
        }
    }
}
