/*
 * Converts between FsStudyPlan and a JSON object through Moshi, using per-type adapters built once
 * from the Moshi instance passed in. fromJson reads keys in any order into locals and, for each
 * defaultable property it meets, clears a bit in a mask. It then calls FsStudyPlan's synthetic
 * defaults constructor, looked up by reflection on first use and cached, so absent properties take
 * their declared defaults. toJson writes every property back under the same keys, in a fixed
 * order, so its output can be read by fromJson.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsStudyPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsStudyPlan>() {
    /**
     * Key order sets the indices that selectName returns and that the when branches in fromJson
     * match on, so inserting or reordering a key here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to",
        "comment", "learning_material", "material_stored", "seconds", "amount", "unit", "result")

    /**
     * One adapter serves every non-null String property; the trailing name is only the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableFSStudyPlanLearningMaterialAdapter:
            JsonAdapter<FsStudyPlan.FSStudyPlanLearningMaterial?> =
        moshi.adapter(FsStudyPlan.FSStudyPlanLearningMaterial::class.java, emptySet(),
            "learningMaterial")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "materialStored")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "seconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "unit")

    private val nullableResultAdapter: JsonAdapter<FsStudyPlan.Result?> =
        moshi.adapter(FsStudyPlan.Result::class.java, emptySet(), "result")

    /**
     * Reflection lookup is done once and reused. If two threads parse at the same time on first
     * use, both may look it up, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FsStudyPlan>? = null

    override fun fromJson(reader: JsonReader): FsStudyPlan {
        var id: String? = null
        var from: String? = null
        var to: String? = null
        var comment: String? = null
        var learningMaterial: FsStudyPlan.FSStudyPlanLearningMaterial? = null
        var materialStored: Boolean? = null
        var seconds: Long = 0L
        var amount: Long = 0L
        var unit: String? = null
        var result: FsStudyPlan.Result? = null
        // All 32 bits start set. Bit n belongs to constructor parameter n, and a set bit tells the
        // synthetic constructor to use that parameter's default. Reading a defaultable key clears
        // its bit, e.g. learning_material is parameter 4, so 0xffffffef clears 16. If only seconds
        // and result appear, bits 6 and 9 are cleared, so learningMaterial, amount and unit keep
        // their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails at once. A repeated key simply
                    // overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    from = stringAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }
                2 -> {
                    to = stringAdapter.fromJson(reader)
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }
                3 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                }
                4 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // declared default.
                    learningMaterial = nullableFSStudyPlanLearningMaterialAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    materialStored = booleanAdapter.fromJson(reader)
                    if (materialStored == null) {
                        throw Util.unexpectedNull("materialStored", "material_stored", reader)
                    }
                }
                6 -> {
                    // A null here throws even though the property has a default; only an absent
                    // key gets the default.
                    seconds = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("seconds", "seconds", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    amount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter types must match the constructor Kotlin generates for defaults: the declared
        // parameters, then the int mask, then the marker type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            FsStudyPlan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java,
                FsStudyPlan.FSStudyPlanLearningMaterial::class.java, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, FsStudyPlan.Result::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties never seen in the object fail here with a missing-property error.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
            from ?: throw Util.missingProperty("from", "from", reader),
            to ?: throw Util.missingProperty("to", "to", reader),
            comment ?: throw Util.missingProperty("comment", "comment", reader),
            learningMaterial, materialStored ?: throw Util.missingProperty("materialStored",
                "material_stored", reader), seconds, amount, unit, result, mask0, null)
    }

    /**
     * A null value is rejected; callers wanting null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FsStudyPlan?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("learning_material")
        nullableFSStudyPlanLearningMaterialAdapter.toJson(writer, value_.learningMaterial)
        writer.name("material_stored")
        booleanAdapter.toJson(writer, value_.materialStored)
        writer.name("seconds")
        longAdapter.toJson(writer, value_.seconds)
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(FsStudyPlan)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FsStudyPlan").append(')')
    }
}
