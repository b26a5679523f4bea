/*
 * Converts the per-service object that holds a single connected flag, using Moshi. fromJson reads
 * connected through the Boolean adapter, rejects an explicit null, and clears bit 0 of a mask when
 * the key is present. If the key was present, the plain constructor receives the value. Otherwise
 * the cached reflected constructor gets the mask with bit 0 set, so the Kotlin default is used.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalServicesIndexResponse_ExternalServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalServicesIndexResponse.ExternalService>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "connected"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.java, emptySet(), "connected")

    @Volatile
    private var constructorRef: Constructor<ExternalServicesIndexResponse.ExternalService>? = null

    override fun fromJson(reader: JsonReader): ExternalServicesIndexResponse.ExternalService {
        // The initial false only fills the argument slot; with bit 0 still set, the constructor
        // ignores it and applies its own default.
        var connected: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected", "connected", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            ExternalServicesIndexResponse.ExternalService(
                connected = connected!!
            )
        } else {
            val localConstructor: Constructor<ExternalServicesIndexResponse.ExternalService> = this.constructorRef ?:
                    ExternalServicesIndexResponse.ExternalService::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Reflection unboxes the value for the primitive boolean parameter, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                connected,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null, so callers with nullable values must
     * use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ExternalServicesIndexResponse.ExternalService?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected")
        booleanAdapter.toJson(writer, value.connected)
        writer.endObject()
    }

    /**
     * 67 is the exact length: 21 for the prefix, 45 for the qualified nested name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("ExternalServicesIndexResponse.ExternalService").append(')') }
}
