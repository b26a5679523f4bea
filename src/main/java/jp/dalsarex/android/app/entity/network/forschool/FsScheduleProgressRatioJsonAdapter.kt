/*
 * Reads and writes FsScheduleProgressRatio objects whose keys plan, result and ratio are all
 * optional. fromJson records in a bit mask which keys appeared. When all three were read it calls
 * the primary constructor. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, so that the absent fields take their declared defaults. That reflected constructor
 * is looked up once and cached in a volatile field that later calls share.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleProgressRatioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleProgressRatio>() {

    private val options = JsonReader.Options.of(
        "plan",
        "result",
        "ratio"
    )

    private val floatAdapter = moshi.adapter<Float>(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "plan"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "result"
    )

    /**
     * Set on the first object that lacks a key; two threads racing here may each look it up, and
     * either result works.
     */
    @Volatile
    private var constructorRef: Constructor<FsScheduleProgressRatio>? = null

    override fun fromJson(reader: JsonReader): FsScheduleProgressRatio {
        var plan = 0f
        var result = 0
        var ratio = 0f
        // Starts with all bits set; bits 0, 1 and 2 are cleared as plan, result and ratio are
        // read, so any bit still set marks a field that must take its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan", "plan", reader)
                    plan = value
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)
                    result = value
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratio", "ratio", reader)
                    ratio = value
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with its low three bits cleared, which means every key was read.
        if (mask == 0xfffffff8.toInt()) {
            return FsScheduleProgressRatio(plan, result, ratio)
        } else {
            // Example: {"plan":2.5} leaves the mask at 0xfffffffe, so this branch runs and the
            // constructor fills result with 0 and ratio with 0f.
            val localConstructor = constructorRef
                ?: FsScheduleProgressRatio::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(plan, result, ratio, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FsScheduleProgressRatio?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("plan")
        floatAdapter.toJson(writer, value.plan)
        writer.name("result")
        intAdapter.toJson(writer, value.result)
        writer.name("ratio")
        floatAdapter.toJson(writer, value.ratio)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FsScheduleProgressRatio").append(')')
    }
}
