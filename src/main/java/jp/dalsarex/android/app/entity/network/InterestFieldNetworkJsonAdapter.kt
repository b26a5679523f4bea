/*
 * Reads and writes InterestFieldNetwork as a JSON object with optional "key" and "name" strings,
 * sharing one nullable string adapter for both. fromJson tracks in mask0 which keys were seen. It
 * passes that mask to a reflectively located default-aware constructor, cached in constructorRef,
 * so absent keys take their declared defaults. toJson writes both keys in the order key, name.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InterestFieldNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<InterestFieldNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")
    /**
     * Volatile so a constructor cached by one thread is visible to others. Concurrent first calls
     * may each do the lookup, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InterestFieldNetwork>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InterestFieldNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): InterestFieldNetwork {
        var key: String? = null
        var name: String? = null
        // Bit 0 stands for key and bit 1 for name. For example, {"name":"x"} leaves mask0 at -1
        // and 0xfffffffd, which is -3, so key takes its default.
        var mask0 = -1
        return reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        key = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        name = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            // Parameter order must match the declared constructor: the two strings, then the int
            // mask, then the marker, which is passed as null.
            val localConstructor: Constructor<InterestFieldNetwork> = this.constructorRef ?:
                    InterestFieldNetwork::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    key,
                    name,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InterestFieldNetwork?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
