/*
 * Converts ExaminationOrganizer to and from a JSON object with keys key_name, name, short_name and
 * examinations, reading the three text fields through one shared String adapter and the list
 * through a List<Examination> adapter taken from Moshi. Reading fills nullable locals in a loop,
 * then checks that the required keys appeared. A bit mask records whether examinations was
 * present, and that decides which constructor builds the object. Writing always emits all four
 * keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminationOrganizerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExaminationOrganizer>() {

    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for key_name
     * through 3 for examinations, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key_name", "name", "short_name", "examinations")

    /**
     * A single String adapter is reused for key_name, name and short_name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "keyName")

    private val examinationsAdapter: JsonAdapter<List<Examination>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, Examination::class.java), emptySet(), "examinations")

    @Volatile
    private var constructorRef: Constructor<ExaminationOrganizer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ExaminationOrganizer" + ")"

    override fun fromJson(reader: JsonReader): ExaminationOrganizer {
        var keyName: String? = null
        var name: String? = null
        var shortName: String? = null
        var examinations: List<Examination>? = null
        // Starts with every bit set; bit 3 stands for the fourth constructor parameter,
        // examinations, and is cleared only when that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // key throws at once, even for examinations, instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    keyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "keyName", "key_name", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                }
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortName", "short_name", reader)
                }
                3 -> {
                    examinations = examinationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "examinations", "examinations", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: once examinations is read, -1 and 0xfffffff7 gives 0xfffffff7, so the plain
        // constructor is used, and the cast below holds because examinations was set. Any required
        // key that never appeared throws missingProperty here.
        if (mask0 == 0xfffffff7.toInt()) {
            return ExaminationOrganizer(
                keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                shortName = shortName ?: throw Util.missingProperty("shortName", "short_name",
                    reader),
                examinations = examinations as List<Examination>
            )
        } else {
            // Here examinations was absent, so bit 3 is still set and Kotlin's default-arguments
            // constructor supplies that parameter's default; the trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<ExaminationOrganizer> = this.constructorRef ?:
            ExaminationOrganizer::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
                examinations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExaminationOrganizer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value.keyName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("examinations")
        examinationsAdapter.toJson(writer, value.examinations)
        writer.endObject()
    }
}
