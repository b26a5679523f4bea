/*
 * Reads and writes FsScheduleStudySchedule as JSON, keeping the data class's defaults of 0 for
 * number_of_seconds and amount when those keys are absent. fromJson records in a bitmask which
 * optional keys appeared. It then picks between the plain constructor and a reflectively loaded
 * default-argument constructor that applies Kotlin defaults for the missing ones. toJson writes
 * all three fields.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsScheduleStudyScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleStudySchedule>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("learning_material_code", "number_of_seconds", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "learning_material_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number_of_seconds")

    @Volatile
    private var constructorRef: Constructor<FsScheduleStudySchedule>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("FsScheduleStudySchedule")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleStudySchedule {
        var learningMaterialCode: String? = null
        // Optional values start at 0 only so they are non-null when passed on; when their key is
        // absent, the mask tells the constructor to ignore them.
        var numberOfSeconds: Int? = 0
        var amount: Int? = 0
        // All bits set means every default applies; bit 1 stands for number_of_seconds and bit 2
        // for amount, and each is cleared once its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> learningMaterialCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("learning_material_code", "learning_material_code", reader)
                1 -> {
                    numberOfSeconds = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number_of_seconds", "number_of_seconds", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional values were present, so the primary constructor can be used directly
        if (mask == 0xfffffff9.toInt()) {
            return FsScheduleStudySchedule(
                learningMaterialCode = learningMaterialCode ?: throw Util.missingProperty("learning_material_code",
                        "learning_material_code", reader),
                numberOfSeconds = numberOfSeconds as Int,
                amount = amount as Int
            )
        }
        // Example: if only amount is present, the mask is 0xfffffffb, so bit 1 stays set and
        // number_of_seconds takes its default 0 while amount comes from the JSON.
        val constructor: Constructor<FsScheduleStudySchedule> =
                this.constructorRef ?: FsScheduleStudySchedule::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the Kotlin default-argument constructor: the three values, the mask,
        // then null for the marker parameter; learning_material_code has no default, so its
        // absence still throws.
        val result = constructor.newInstance(
            learningMaterialCode ?: throw Util.missingProperty("learning_material_code", "learning_material_code",
                    reader),
            numberOfSeconds,
            amount,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: FsScheduleStudySchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learning_material_code")
        stringAdapter.toJson(writer, value.learningMaterialCode)
        writer.name("number_of_seconds")
        intAdapter.toJson(writer, value.numberOfSeconds)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
