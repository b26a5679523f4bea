/*
 * Decodes a DesiredDepartmentGenre from a JSON object and writes one back, routing every string
 * value through the one shared stringAdapter. fromJson requires key_name and label but treats
 * description as optional. A bitmask records whether description was read, and that picks the
 * constructor. When description was read, it calls the primary constructor. Otherwise it calls
 * Kotlin's default-argument constructor, which is found by reflection once and then kept in
 * constructorRef.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesiredDepartmentGenreJsonAdapter(moshi: Moshi) : JsonAdapter<DesiredDepartmentGenre>() {
    /**
     * fromJson's when branches match on this index order: 0 is key_name, 1 is label and 2 is
     * description.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key_name", "label", "description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "keyName")

    @Volatile
    private var constructorRef: Constructor<DesiredDepartmentGenre>? = null
    override fun fromJson(reader: JsonReader): DesiredDepartmentGenre {
        reader.beginObject()
        var keyName: String? = null
        var label: String? = null
        var description: String? = null
        // Bit 2 stands for description, the third constructor parameter. It stays set unless a
        // description value is read, so a set bit means the declared default applies.
        var mask = -1
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value. A key not in options gives -1, and
            // both its name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> keyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keyName", "key_name", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    // An explicit JSON null never reaches this line, because the line above throws
                    // first.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when description was read. For example,
        // {"key_name":"a","label":"b","description":"c"} clears bit 2, so the cast below cannot
        // fail.
        return if (mask == 0xfffffffb.toInt()) {
            DesiredDepartmentGenre(
                keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                description = description as String
            )
        } else {
            // keyName and label are still checked for presence. description is passed as null, and
            // its still-set bit tells the constructor to apply the declared default.
            val localConstructor: Constructor<DesiredDepartmentGenre> =
                this.constructorRef ?: DesiredDepartmentGenre::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The cache is filled lazily without locking, so concurrent first calls may
                    // each do the lookup, and the later write replaces the earlier one.
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                description,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DesiredDepartmentGenre?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key_name")
        stringAdapter.toJson(writer, value.keyName)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String =
        (
            "GeneratedJsonAdapter(DesiredDepartmentGenre)"
            )
}
