/*
 * Converts RankingLearningMaterial to and from JSON objects with Moshi. fromJson matches each key
 * against the options table, reads its value with the shared adapter for that type and clears that
 * field's bit in a mask. toJson writes the five keys in declaration order. When some keys are
 * missing, the mask is passed to the data class's defaults constructor, which is found by
 * reflection once and then cached.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RankingLearningMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<RankingLearningMaterial>() {
    /**
     * The order here sets the index selectName returns, so each when branch and mask bit depends
     * on this position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("material_code",
            "material_title", "material_image_url", "record_count", "rank")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "materialCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "recordCount")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rank")
    /**
     * Cached defaults constructor; if two threads race they both look it up and one write wins,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<RankingLearningMaterial>? = null

    override fun fromJson(reader: JsonReader): RankingLearningMaterial {
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var recordCount: Int = 0
        var rank: Long = 0
        reader.beginObject()
        // All bits set means every field still takes its default; each branch clears its own bit:
        // -2 clears bit 0, -3 bit 1, -5 bit 2, -9 bit 3, -17 bit 4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is stored and still clears the bit.
                    materialCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    materialTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    // A JSON null here fails the whole read instead of falling back to 0.
                    recordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recordCount", "record_count", reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    rank = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                            reader)
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning every key appeared, so the plain constructor
        // is enough.
        if (mask0 == -32) {
            return RankingLearningMaterial(
                    materialCode = materialCode,
                    materialTitle = materialTitle,
                    materialImageUrl = materialImageUrl,
                    recordCount = recordCount,
                    rank = rank)
        } else {
            // Bits still set tell the constructor which parameters take defaults; for example,
            // only material_code and rank give -1 & -2 & -17 = -18, so title, image URL and record
            // count default. The marker argument is passed as null.
            val localConstructor: Constructor<RankingLearningMaterial> =
                    this.constructorRef ?: RankingLearningMaterial::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(materialCode, materialTitle, materialImageUrl,
                    recordCount, rank, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankingLearningMaterial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, zeros included; null strings are handed to the writer as nulls.
        writer.beginObject()
        writer.name("material_code")
        nullableStringAdapter.toJson(writer, value_.materialCode)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value_.materialTitle)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value_.materialImageUrl)
        writer.name("record_count")
        intAdapter.toJson(writer, value_.recordCount)
        writer.name("rank")
        longAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankingLearningMaterial)"
    }
}
