/*
 * Converts an ExaminationDetail to and from a JSON object with the keys "examination" and
 * "subject_areas". Each value goes through a nested Moshi adapter obtained once in the
 * constructor. fromJson accepts the keys in any order, skips unknown ones and records in a bitmask
 * whether "subject_areas" appeared. That mask chooses between the plain constructor and Kotlin's
 * default-filling constructor, whose reflective lookup is cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ExaminationDetail のJSONアダプタ
 */
class ExaminationDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExaminationDetail>() {

    /**
     * selectName returns the position of the name in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("examination", "subject_areas")

    private val examinationAdapter: JsonAdapter<Examination> =
        moshi.adapter(Examination::class.java, emptySet(), "examination")

    private val subjectAreasAdapter: JsonAdapter<List<ExaminationSubjectArea>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExaminationSubjectArea::class.java),
            emptySet(),
            "subjectAreas"
        )

    @Volatile
    private var constructorRef: Constructor<ExaminationDetail>? = null

    override fun fromJson(reader: JsonReader): ExaminationDetail? {
        reader.beginObject()

        var examination: Examination? = null
        var subjectAreas: List<ExaminationSubjectArea>? = null
        // Starts with all bits set; only bit 1 is cleared, when subject_areas is read, because
        // "examination" is never left to a default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later through
                    // missingProperty.
                    examination = examinationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("examination", "examination", reader)
                }
                1 -> {
                    subjectAreas = subjectAreasAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subjectAreas", "subject_areas", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // -3 is -1 with only bit 1 cleared: subject_areas was present, so the ordinary constructor
        // gets every argument.
        if (mask == -3) {
            return ExaminationDetail(
                examination = examination ?: throw Util.missingProperty("examination", "examination", reader),
                subjectAreas = subjectAreas as List<ExaminationSubjectArea>
            )
        }

        // Kotlin's default-argument constructor: the Int is the mask, and a set bit 1 tells it to
        // use subjectAreas' declared default; the marker slot receives null.
        val localConstructor = constructorRef ?: ExaminationDetail::class.java.getDeclaredConstructor(
            Examination::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            examination ?: throw Util.missingProperty("examination", "examination", reader),
            subjectAreas,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminationDetail?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("examination")
        examinationAdapter.toJson(writer, value.examination)
        writer.name("subject_areas")
        subjectAreasAdapter.toJson(writer, value.subjectAreas)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("ExaminationDetail").append(')')
        return sb.toString()
    }
}
