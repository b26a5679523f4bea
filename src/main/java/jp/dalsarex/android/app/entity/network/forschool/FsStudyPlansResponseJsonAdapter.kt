/*
 * Converts between FsStudyPlansResponse and JSON, decoding "study_plans" through a parameterized
 * List<FsStudyPlan> adapter and "has_next" as a boolean. fromJson notes in a bitmask which keys
 * appeared and builds the response through the default-arguments constructor, so a missing list
 * becomes emptyList() and a missing flag becomes false. That constructor is looked up on first use
 * and cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsStudyPlansResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlansResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("study_plans", "has_next")

    private val listOfFsStudyPlanAdapter: JsonAdapter<List<FsStudyPlan>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FsStudyPlan::class.java,
            ),
            emptySet(),
            "studyPlans",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNext")

    @Suppress("MaxLineLength", "LongMethod")
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("FsStudyPlansResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): FsStudyPlansResponse {
        var studyPlans: List<FsStudyPlan>? = null
        // A primitive boolean parameter cannot take null, so false stands in when the key is
        // absent, and the still-set mask bit makes the constructor use the declared default.
        var hasNext = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    studyPlans = listOfFsStudyPlanAdapter.fromJson(reader)
                    // An absent key yields an empty list, but an explicit JSON null for
                    // "study_plans" is an error.
                    if (studyPlans == null) {
                        throw Util.unexpectedNull("studyPlans", "study_plans", reader)
                    }
                    mask0 = mask0 and 0xFFFF_FFFEL.toInt()
                }
                1 -> {
                    hasNext =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasNext",
                            "has_next",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFF_FFFDL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types List, boolean, the Int mask and the marker must match the constructor that
        // takes the mask, or the first decode fails with NoSuchMethodException.
        val localConstructor: Constructor<FsStudyPlansResponse> =
            this.constructorRef ?: FsStudyPlansResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For an empty JSON object the mask stays -1, which gives studyPlans = emptyList() and
        // hasNext = false.
        return localConstructor.newInstance(studyPlans, hasNext, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: FsStudyPlansResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_plans")
        listOfFsStudyPlanAdapter.toJson(writer, value.studyPlans)
        writer.name("has_next")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<FsStudyPlansResponse>? = null
}
