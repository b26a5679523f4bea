/*
 * Reads and writes FsScheduleMaterialSchedule, delegating the nested learning_material object to
 * the adapter Moshi supplies for FsScheduleLearningMaterial. fromJson fills three locals, requires
 * only learning_material, and builds the object directly through its primary constructor. toJson
 * writes all three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FsScheduleMaterialScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<FsScheduleMaterialSchedule>() {
    /**
     * Positions 0 to 2 must line up with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("learning_material",
            "number_of_seconds",
            "amount")

    private val learningMaterialAdapter = moshi.adapter<FsScheduleLearningMaterial>(FsScheduleLearningMaterial::class.java, emptySet(),
            "learning_material")

    /**
     * The boxed Int type lets JSON null map to Kotlin null; both integer keys share this adapter.
     */
    private val nullableIntegerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "number_of_seconds")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FsScheduleMaterialSchedule").append(')')
    }

    override fun fromJson(reader: JsonReader): FsScheduleMaterialSchedule? {
        var learningMaterial: FsScheduleLearningMaterial? = null
        var numberOfSeconds: Int? = null
        var amount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null learning_material fails here; an absent one fails only after the loop.
                0 -> learningMaterial = learningMaterialAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("learning_material", "learning_material",
                                reader)
                // No presence bit is kept, because an absent key and an explicit null both leave
                // null, which equals the declared default, so no defaults constructor is needed.
                1 -> numberOfSeconds = nullableIntegerAdapter.fromJson(reader)
                2 -> amount = nullableIntegerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsScheduleMaterialSchedule(
                learningMaterial = learningMaterial ?: throw Util.missingProperty("learning_material", "learning_material", reader),
                numberOfSeconds = numberOfSeconds,
                amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: FsScheduleMaterialSchedule?) {
        // A top-level null is rejected; callers wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("learning_material")
        learningMaterialAdapter.toJson(writer, value_.learningMaterial)
        writer.name("number_of_seconds")
        nullableIntegerAdapter.toJson(writer, value_.numberOfSeconds)
        writer.name("amount")
        nullableIntegerAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
