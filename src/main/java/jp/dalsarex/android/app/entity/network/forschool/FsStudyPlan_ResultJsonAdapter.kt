/*
 * Maps the keys "seconds", "amount", "seconds_ratio" and "amount_ratio" to FsStudyPlan.Result, and
 * every one of them may be null. fromJson records in a bitmask which keys appeared and builds the
 * object through Kotlin's default-arguments constructor, so each absent key takes the class's own
 * default. That constructor is found by reflection and then cached in constructorRef. toJson
 * writes all four keys back.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsStudyPlan_ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlan.Result>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("seconds", "amount", "seconds_ratio", "amount_ratio")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "seconds")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "secondsRatio")

    @Suppress("MaxLineLength", "LongMethod")
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("FsStudyPlan.Result")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): FsStudyPlan.Result {
        var seconds: Long? = null
        var amount: Long? = null
        var secondsRatio: Double? = null
        var amountRatio: Double? = null
        // All bits start set, and each key that is read clears its bit, from 0 for seconds up to 3
        // for amount_ratio. A bit that is still set tells the constructor to use that parameter's
        // default. If only "seconds" and "amount_ratio" appear, the mask ends as 0xFFFFFFF6, so
        // amount and secondsRatio take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default and an absent key does not.
                    seconds = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFEL.toInt()
                }
                1 -> {
                    amount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFDL.toInt()
                }
                2 -> {
                    secondsRatio = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFBL.toInt()
                }
                3 -> {
                    amountRatio = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFF7L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature lists the four boxed field types, then the Int mask and the marker type,
        // and it must stay in step with the class's constructor parameters.
        val localConstructor: Constructor<FsStudyPlan.Result> =
            this.constructorRef ?: FsStudyPlan.Result::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(seconds, amount, secondsRatio, amountRatio, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: FsStudyPlan.Result?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seconds")
        nullableLongAdapter.toJson(writer, value.seconds)
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value.amount)
        writer.name("seconds_ratio")
        nullableDoubleAdapter.toJson(writer, value.secondsRatio)
        writer.name("amount_ratio")
        nullableDoubleAdapter.toJson(writer, value.amountRatio)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<FsStudyPlan.Result>? = null
}
