/*
 * Converts between a JSON object and FsScheduleProgress by reading keys in any order into local
 * variables and building the value only after the object closes. The learning material goes
 * through a Moshi adapter for FsScheduleLearningMaterial, while number_of_seconds and amount share
 * one FsScheduleProgressRatio adapter. All three keys are required: a JSON null fails at once, a
 * missing key fails after endObject, and unknown keys are skipped.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsScheduleProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleProgress>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must keep this order.
     */
    private val options = JsonReader.Options.of(
        "learning_material",
        "number_of_seconds",
        "amount"
    )

    private val learningMaterialAdapter = moshi.adapter<FsScheduleLearningMaterial>(
        FsScheduleLearningMaterial::class.java,
        emptySet(),
        "learning_material"
    )

    /**
     * Serves both number_of_seconds and amount, which hold the same FsScheduleProgressRatio type.
     */
    private val ratioAdapter = moshi.adapter<FsScheduleProgressRatio>(
        FsScheduleProgressRatio::class.java,
        emptySet(),
        "number_of_seconds"
    )

    override fun fromJson(reader: JsonReader): FsScheduleProgress {
        var learningMaterial: FsScheduleLearningMaterial? = null
        var numberOfSeconds: FsScheduleProgressRatio? = null
        var amount: FsScheduleProgressRatio? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> learningMaterial = learningMaterialAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("learning_material", "learning_material", reader)
                1 -> numberOfSeconds = ratioAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number_of_seconds", "number_of_seconds", reader)
                2 -> amount = ratioAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // An unrecognised key gives -1; skipping both its name and its value leaves
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A variable still null here means its key never appeared, which missingProperty reports;
        // for example, an object with only learning_material and amount fails on
        // number_of_seconds.
        return FsScheduleProgress(
            learningMaterial ?: throw Util.missingProperty("learning_material", "learning_material", reader),
            numberOfSeconds ?: throw Util.missingProperty("number_of_seconds", "number_of_seconds", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FsScheduleProgress?) {
        // Null is refused rather than written as JSON null; callers that need nullable output wrap
        // the adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("learning_material")
        learningMaterialAdapter.toJson(writer, value.learningMaterial)
        writer.name("number_of_seconds")
        ratioAdapter.toJson(writer, value.numberOfSeconds)
        writer.name("amount")
        ratioAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FsScheduleProgress").append(')')
    }
}
