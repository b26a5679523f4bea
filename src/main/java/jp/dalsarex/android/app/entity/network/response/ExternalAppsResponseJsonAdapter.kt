/*
 * Reads and writes ExternalAppsResponse with Moshi, delegating the array to a List adapter whose
 * element type is the ExternalApp from the network package, not the one in this package. fromJson
 * keeps the last external_apps value it sees and uses bit 0 of a mask to record that one was seen.
 * When none was seen, a cached reflected constructor lets the empty-list default apply. toJson
 * writes the list back under the same key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalAppsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAppsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("external_apps")

    /**
     * The adapter is requested once per adapter instance, so element parsing follows whatever
     * adapter that Moshi supplies for this element type.
     */
    private val listOfExternalAppAdapter: JsonAdapter<List<jp.dalsarex.android.app.entity.network.ExternalApp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        jp.dalsarex.android.app.entity.network.ExternalApp::class.java), emptySet(), "externalApps")

    @Volatile
    private var constructorRef: Constructor<ExternalAppsResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalAppsResponse {
        var externalApps: List<jp.dalsarex.android.app.entity.network.ExternalApp>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalApps = listOfExternalAppAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("externalApps", "external_apps", reader)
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
        // When bit 0 is cleared (0xfffffffe), the key was read, so the plain constructor gets the
        // non-null list directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            ExternalAppsResponse(
                externalApps = externalApps as List<jp.dalsarex.android.app.entity.network.ExternalApp>
            )
        } else {
            // The lookup uses the List, int mask and marker signature; concurrent first calls may
            // each look it up, which yields the same constructor.
            val localConstructor: Constructor<ExternalAppsResponse> = this.constructorRef ?:
                    ExternalAppsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                externalApps,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalAppsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_apps")
        listOfExternalAppAdapter.toJson(writer, value.externalApps)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ExternalAppsResponse").append(')') }
}
