/*
 * Reads and writes an ExaminationJudgment as a JSON object {"key": Int, "value": String}, skipping
 * any other names. Each recognised key clears a mask bit. If both keys appeared, the data class is
 * built directly. Otherwise a cached reflective call to the default-argument constructor fills the
 * missing ones with the defaults 0 and "". An explicit JSON null for either key throws.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ExaminationJudgment のJSONアダプタ
 */
class ExaminationJudgmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExaminationJudgment>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "value")

    private val keyAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "key")

    private val valueAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ExaminationJudgment>? = null

    override fun fromJson(reader: JsonReader): ExaminationJudgment? {
        reader.beginObject()

        // Starts at 0 rather than null, so the primitive Int parameter always receives a value
        // even when the key is absent and bit 0 makes the constructor use its default.
        var key: Int? = 0
        var value: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = keyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = valueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared. For example, {"key":3} gives mask -1 and ~1 =
        // -2, which leaves bit 1 set, so the constructor below substitutes "" for value.
        if (mask == -4) {
            return ExaminationJudgment(
                key = key as Int,
                value = value as String
            )
        }

        // Resolved once and cached; the trailing Int and marker are the mask and a null
        // placeholder expected by Kotlin's default-argument constructor.
        val localConstructor = constructorRef ?: ExaminationJudgment::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            key,
            value,
            mask,
            null
        )
    }

    /**
     * Always writes both keys, even when they hold the defaults 0 and "".
     */
    override fun toJson(writer: JsonWriter, value: ExaminationJudgment?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("ExaminationJudgment").append(')')
        return sb.toString()
    }
}
