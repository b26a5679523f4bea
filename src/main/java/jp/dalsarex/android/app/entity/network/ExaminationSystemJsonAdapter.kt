/*
 * Converts between ExaminationSystem and a JSON object with one optional "name" string. fromJson
 * reads that key with a nullable string adapter and skips every other key. It records in mask0
 * whether name appeared, then builds the instance through a reflectively found constructor cached
 * in constructorRef. That constructor falls back to the declared default when the key was absent.
 * toJson writes the name key and passes its value, null or not, to the string adapter.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminationSystemJsonAdapter(moshi: Moshi) : JsonAdapter<ExaminationSystem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ExaminationSystem>? = null

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExaminationSystem").append(')')
    }

    override fun fromJson(reader: JsonReader): ExaminationSystem {
        var name: String? = null
        var mask0 = -1
        return reader.let {
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        name = nullableStringAdapter.fromJson(it)
                        // Clears bit 0 of the all-ones start value, giving -2, so the constructor
                        // uses the value read. An explicit JSON null is therefore passed as null,
                        // while an absent key keeps bit 0 set and gets the default.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
            val localConstructor: Constructor<ExaminationSystem> = this.constructorRef ?:
                    ExaminationSystem::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    name,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ExaminationSystem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
