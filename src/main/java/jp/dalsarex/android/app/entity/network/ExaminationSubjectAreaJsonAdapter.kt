/*
 * Converts ExaminationSubjectArea to and from a JSON object with keys subject_area_key,
 * subject_area_name and subjects. Reading collects values into nullable locals and requires both
 * text keys. A bit mask tracks whether subjects appeared: if it did, the plain constructor is
 * called, and if not, the default-arguments constructor fills in the empty-list default. Writing
 * emits all three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminationSubjectAreaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExaminationSubjectArea>() {

    /**
     * The indices 0 to 2 that selectName returns follow this order and must match the when
     * branches below; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subject_area_key", "subject_area_name", "subjects")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subjectAreaKey")

    private val subjectsAdapter: JsonAdapter<List<ExaminationSubject>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, ExaminationSubject::class.java), emptySet(), "subjects")

    @Volatile
    private var constructorRef: Constructor<ExaminationSubjectArea>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ExaminationSubjectArea" + ")"

    override fun fromJson(reader: JsonReader): ExaminationSubjectArea {
        var subjectAreaKey: String? = null
        var subjectAreaName: String? = null
        var subjects: List<ExaminationSubject>? = null
        // All bits start set; bit 2 stands for subjects, the third constructor parameter, and is
        // cleared only when that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the last value wins. A JSON null for any of the three keys throws
            // unexpectedNull, so a null subjects list is an error rather than an empty list.
            when (reader.selectName(options)) {
                0 -> {
                    subjectAreaKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjectAreaKey", "subject_area_key", reader)
                }
                1 -> {
                    subjectAreaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjectAreaName", "subject_area_name", reader)
                }
                2 -> {
                    subjects = subjectsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjects", "subjects", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when subjects was read, -1 and 0xfffffffb gives 0xfffffffb, the plain
        // constructor runs, and the cast holds because subjects is then non-null. Missing text
        // keys throw missingProperty in either branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return ExaminationSubjectArea(
                subjectAreaKey = subjectAreaKey ?: throw Util.missingProperty("subjectAreaKey",
                    "subject_area_key", reader),
                subjectAreaName = subjectAreaName ?: throw Util.missingProperty("subjectAreaName",
                    "subject_area_name", reader),
                subjects = subjects as List<ExaminationSubject>
            )
        } else {
            // Here subjects was absent and bit 2 is still set, so this constructor applies the
            // emptyList() default; the lookup is cached in constructorRef, and null fills the
            // marker parameter.
            val localConstructor: Constructor<ExaminationSubjectArea> = this.constructorRef ?:
            ExaminationSubjectArea::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                subjectAreaKey ?: throw Util.missingProperty("subjectAreaKey", "subject_area_key",
                    reader),
                subjectAreaName ?: throw Util.missingProperty("subjectAreaName",
                    "subject_area_name", reader),
                subjects,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExaminationSubjectArea?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject_area_key")
        stringAdapter.toJson(writer, value.subjectAreaKey)
        writer.name("subject_area_name")
        stringAdapter.toJson(writer, value.subjectAreaName)
        writer.name("subjects")
        subjectsAdapter.toJson(writer, value.subjects)
        writer.endObject()
    }
}
