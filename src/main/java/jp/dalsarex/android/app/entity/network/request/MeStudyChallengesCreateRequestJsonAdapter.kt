/*
 * Converts between JSON objects and MeStudyChallengesCreateRequest. comment is required and
 * non-null, while challenge_duration, challenge_amount and unit are nullable, and each clears its
 * own bit in mask0 when read. After the object closes, the mask picks either the direct
 * constructor or a reflected defaults constructor cached in constructorRef. Keys match the when
 * branches by their position in options, and unknown keys are skipped.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeStudyChallengesCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeStudyChallengesCreateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "challenge_duration",
            "challenge_amount", "unit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so JSON null can be read and
     * written; this one adapter serves both integer fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "challenge_duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    @Volatile
    private var constructorRef: Constructor<MeStudyChallengesCreateRequest>? = null

    override fun fromJson(reader: JsonReader): MeStudyChallengesCreateRequest {
        var comment: String? = null
        var challengeDuration: Int? = null
        var challengeAmount: Int? = null
        var unit: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)

                }
                1 -> {
                    challengeDuration = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as present;
                    // only an absent key leaves the bit set.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    challengeAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys appeared.
        // For example, {"comment":"a","unit":"kg"} leaves mask0 at 0xfffffff7, so the reflective
        // path runs and duration and amount take their defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, construct the object directly.
            return MeStudyChallengesCreateRequest(
                    comment ?: throw Util.missingProperty("comment", "comment", reader),
                    challengeDuration,
                    challengeAmount,
                    unit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor: Constructor<MeStudyChallengesCreateRequest> = this.constructorRef ?:
                    MeStudyChallengesCreateRequest::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Every default in MeStudyChallengesCreateRequest is null, so both paths give the same
            // field values; bit 0 stays set, but comment has no default, so its argument is used.
            return constructor.newInstance(
                    comment ?: throw Util.missingProperty("comment", "comment", reader),
                    challengeDuration,
                    challengeAmount,
                    unit,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * The three optional fields go through nullable adapters, so a null field becomes a null
     * value; whether its name then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MeStudyChallengesCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)

        writer.name("challenge_duration")
        nullableIntAdapter.toJson(writer, value_.challengeDuration)

        writer.name("challenge_amount")
        nullableIntAdapter.toJson(writer, value_.challengeAmount)

        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)

        writer.endObject()
    }

    override fun toString(): String {
        // 52 = 21 for the prefix + 30 for the class name + 1 for ')'.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("MeStudyChallengesCreateRequest")
                    .append(')')
        }
    }
}
