/*
 * Maps FaqGroup to and from JSON with the keys group_id, group_title and faqs. group_id and
 * group_title must be present and non-null, or fromJson throws. faqs may be left out, and then the
 * class's empty-list default is applied through the reflective constructor, but an explicit null
 * for faqs throws. toJson writes all three keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaqGroupJsonAdapter(moshi: Moshi) : JsonAdapter<FaqGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_title", "faqs")

    private val groupIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupId")
    private val groupTitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupTitle")
    private val faqsAdapter: JsonAdapter<List<Faq>> = moshi.adapter(Types.newParameterizedType(List::class.java, Faq::class.java), emptySet(), "faqs")

    @Volatile
    private var constructorRef: Constructor<FaqGroup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FaqGroup)"

    override fun fromJson(reader: JsonReader): FaqGroup {
        var groupId: Int? = null
        var groupTitle: String? = null
        var faqs: List<Faq>? = null
        // Only faqs has a bit to clear, bit 2, because the two required fields have no defaults;
        // bits 0 and 1 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                1 -> groupTitle = groupTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitle", "group_title", reader)
                2 -> {
                    faqs = faqsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqs", "faqs", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, so faqs was read, and a null would already have thrown,
        // which makes the cast hold. For {"group_id":1,"group_title":"Math"}, mask0 stays -1 and
        // the constructor below supplies the empty list.
        if (mask0 == -5) {
            return FaqGroup(
                groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
                groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle", "group_title", reader),
                faqs = faqs as List<Faq>
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<FaqGroup> = this.constructorRef
            ?: FaqGroup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The required checks run while the argument list is built, so a missing group_id or
        // group_title throws before the constructor is invoked.
        return localConstructor.newInstance(
            groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            groupTitle ?: throw Util.missingProperty("groupTitle", "group_title", reader),
            faqs,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqGroup?) {
        // A null FaqGroup cannot be written directly; the message points to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value.groupId)
        writer.name("group_title")
        groupTitleAdapter.toJson(writer, value.groupTitle)
        writer.name("faqs")
        faqsAdapter.toJson(writer, value.faqs)
        writer.endObject()
    }
}
