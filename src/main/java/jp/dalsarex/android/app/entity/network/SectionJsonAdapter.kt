/*
 * Converts Section to and from a JSON object with four members, using a bit mask to record whether
 * "attrs" was present. If it was, fromJson calls the primary constructor directly. If not, it
 * passes the mask to a synthetic constructor found by reflection, so Kotlin fills in the defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [Section]. */
class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
    /**
     * Positions 0 to 3 here are the selectName results that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "section_type", "content", "attrs")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "category"
    )
    private val listOfSectionAttributeAdapter: JsonAdapter<List<SectionAttribute>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SectionAttribute::class.java), emptySet(), "attrs"
        )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two racing first
     * calls may each do the lookup and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<Section>? = null

    override fun toString(): String {
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Section").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Section {
        reader.beginObject()
        // All bits start set. Reading "attrs" clears bit 3 (value 8), so -1 and -9 gives -9, and a
        // mask of -9 means attrs was read.
        var mask: Int = -1
        var category: String? = null
        var sectionType: String? = null
        var content: String? = null
        var attrs: List<SectionAttribute>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> category = stringAdapter.fromJson(reader)
                1 -> sectionType = stringAdapter.fromJson(reader)
                2 -> {
                    content = stringAdapter.fromJson(reader)
                }
                3 -> {
                    attrs = listOfSectionAttributeAdapter.fromJson(reader)
                    // An attrs member that is present but JSON null is rejected with an exception
                    // instead of being passed on, because the result is later cast to a non-null
                    // List.
                    if (attrs == null) {
                        throw Util.unexpectedNull("attrs", "attrs", reader)
                    }
                    mask = mask and -9
                }
            }
        }
        reader.endObject()

        if (mask == -9) {
            // All parameters with default values were read
            return Section(
                category, sectionType, content,
                attrs as List<SectionAttribute>
            )
        }

        val localConstructor: Constructor<Section> = constructorRef ?:
            // Fall back to the synthetic constructor that applies defaults
            Section::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }

        // Bit 3 of the mask is still set here, so the synthetic constructor applies the default
        // for attrs. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            category,
            sectionType,
            content,
            attrs,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, section: Section?) {
        if (section == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, section.category)
        writer.name("section_type")
        stringAdapter.toJson(writer, section.sectionType)
        writer.name("content")
        stringAdapter.toJson(writer, section.content)
        writer.name("attrs")
        listOfSectionAttributeAdapter.toJson(writer, section.attrs)
        writer.endObject()
    }
}
