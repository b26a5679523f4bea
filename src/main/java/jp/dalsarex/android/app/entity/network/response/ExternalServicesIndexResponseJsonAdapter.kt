/*
 * Converts the top-level object of a response into ExternalServicesIndexResponse and back, using
 * Moshi. fromJson scans the keys, hands the external_services value to the nested ExternalServices
 * adapter, and uses bit 0 of a mask to record that the key appeared. Unlike the other adapters, it
 * has no null check on the value it reads. Only an absent key sends construction through the
 * cached reflected constructor, so the default of null applies.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalServicesIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalServicesIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "external_services"
    )

    private val externalServicesAdapter: JsonAdapter<ExternalServicesIndexResponse.ExternalServices> = moshi.adapter<ExternalServicesIndexResponse.ExternalServices>(ExternalServicesIndexResponse.ExternalServices::class.java, emptySet(), "externalServices")

    /**
     * Caches the default-argument constructor found by reflection; it is volatile so that a value
     * stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalServicesIndexResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalServicesIndexResponse {
        var externalServices: ExternalServicesIndexResponse.ExternalServices? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value.
                    externalServices = externalServicesAdapter.fromJson(reader)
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
        // When the key was present, its value, possibly null, is passed directly; otherwise bit 0
        // stays set and the reflected constructor applies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            ExternalServicesIndexResponse(
                externalServices = externalServices
            )
        } else {
            val localConstructor: Constructor<ExternalServicesIndexResponse> = this.constructorRef ?:
                    ExternalServicesIndexResponse::class.java.getDeclaredConstructor(ExternalServicesIndexResponse.ExternalServices::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                externalServices,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalServicesIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_services")
        externalServicesAdapter.toJson(writer, value.externalServices)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ExternalServicesIndexResponse").append(')') }
}
