/*
 * Reads and writes FsStudyPlanRequest as a JSON object. fromJson stores each recognised value in a
 * local. The four string keys must appear and be non-null, while seeing seconds, amount or unit
 * clears bit 4, 5 or 6 of mask0. After the object closes, a missing required string throws, and a
 * cached reflective constructor receives all values plus mask0, so unseen optional keys take their
 * defaults. toJson writes all seven keys.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [FsStudyPlanRequest]
 */
class FsStudyPlanRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlanRequest>() {

    /**
     * Positions 0–6 here are the indexes matched in fromJson, and they follow the constructor's
     * parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "from",
            "to",
            "comment",
            "material_code",
            "seconds",
            "amount",
            "unit",
        )

    /**
     * One non-null String adapter serves from, to, comment and material_code.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "from")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "seconds")

    /**
     * Used only for unit, whose result is stored without a null check, so a JSON null leaves unit
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    @Volatile
    private var constructorRef: Constructor<FsStudyPlanRequest>? =
        null

    override fun fromJson(reader: JsonReader): FsStudyPlanRequest {
        // Required strings start null; if one is still null after the loop, its key never
        // appeared.
        var from: String? = null
        var to: String? = null
        var comment: String? = null
        var materialCode: String? = null
        var seconds = 0L
        var amount = 0L
        var unit: String? = null
        // All bits start set: every defaultable property counts as unseen until its branch clears
        // its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "from", reader)
                1 -> to = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)
                2 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
                // Required keys clear no mask bit; their presence is enforced by the
                // missingProperty checks after the loop.
                3 -> materialCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "material_code",
                        "material_code",
                        reader,
                    )
                4 -> {
                    seconds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("seconds", "seconds", reader)
                    // Clears bit 4 (0x10) for seconds, the fifth constructor parameter.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    amount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    // Clears bit 5 (0x20). Example: JSON with only the four strings and amount
                    // ends with mask0 = 0xFFFFFFDF, so seconds and unit take 0L and null.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    // Bit 6 is cleared even for an explicit null, so the value read is used
                    // instead of the default.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<FsStudyPlanRequest> = this.constructorRef
            ?: FsStudyPlanRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Required strings are checked only after the whole object is read, so a key counts as
        // missing only if it appears nowhere in the object.
        return localConstructor.newInstance(
            from ?: throw Util.missingProperty("from", "from", reader),
            to ?: throw Util.missingProperty("to", "to", reader),
            comment ?: throw Util.missingProperty(
                "comment",
                "comment",
                reader,
            ),
            materialCode ?: throw Util.missingProperty(
                "material_code",
                "material_code",
                reader,
            ),
            seconds,
            amount,
            unit,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FsStudyPlanRequest?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in declaration order, including seconds and amount when they
        // are 0.
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("seconds")
        longAdapter.toJson(writer, value.seconds)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("FsStudyPlanRequest").append(')')
        }
    }
}
