/*
 * Reads a JSON object into NeedUpdate and writes one back, using one Boolean adapter for all three
 * keys. fromJson clears one mask bit for each key it reads and throws, naming the property, on a
 * JSON null. It builds NeedUpdate directly when all three keys appeared, and otherwise through a
 * cached reflective defaults constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeedUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<NeedUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "job", "study_challenge_report")
    /**
     * fromJson returns null for a JSON null despite the non-null type argument, so each read below
     * checks for it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "profile")

    @Volatile
    private var constructorRef: Constructor<NeedUpdate>? = null

    override fun fromJson(reader: JsonReader): NeedUpdate {
        // All three locals start false. A local reaches the object only if its key was read, since
        // an unread key keeps its mask bit and takes NeedUpdate's default.
        var profile = false
        reader.beginObject()
        var job = profile
        var studyChallengeReport = job
        // A bit stays set while its property is absent, so the constructor's default is used for it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any flag throws through Util.unexpectedNull, which gets both
                    // the Kotlin name and the JSON name, rather than falling back to the default.
                    profile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    job = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("job", "job", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    studyChallengeReport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studyChallengeReport", "study_challenge_report", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen. For {"job":true}
        // the mask is -3, so profile and study_challenge_report take their false defaults through
        // the constructor below.
        if (mask0 == -8) {
            return NeedUpdate(
                    profile = profile,
                    job = job,
                    studyChallengeReport = studyChallengeReport
            )
        }
        val localConstructor = this.constructorRef ?: NeedUpdate::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                profile,
                job,
                studyChallengeReport,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: NeedUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        booleanAdapter.toJson(writer, value.profile)
        writer.name("job")
        booleanAdapter.toJson(writer, value.job)
        writer.name("study_challenge_report")
        booleanAdapter.toJson(writer, value.studyChallengeReport)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NeedUpdate)"
    }
}
