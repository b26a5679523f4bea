/*
 * Converts between JSON objects and CollegeDetailAppeal with Moshi, mapping snake_case keys such
 * as attachment_type to the Kotlin properties. fromJson reads the object once and stores each
 * recognised value in a local. It records which keys appeared in a bitmask. It then calls the
 * primary constructor when all seven keys appeared, or a reflectively found defaults constructor
 * otherwise. toJson writes the seven keys back in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailAppealJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailAppeal>() {

    /**
     * The position of each key here is the index selectName returns below and the mask bit that
     * branch clears, so adding or reordering a key means updating both.
     */
    private val options = JsonReader.Options.of(
        "id",
        "attachment_type",
        "college_detail_id",
        "title",
        "text",
        "image_url",
        "youtube_id"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "attachmentType")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "collegeDetailId")
    /**
     * This is the same String adapter lookup as stringAdapter; the only difference is that its
     * callers accept a null result instead of throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Filled lazily on the first read that needs defaults and shared by later calls. It is
     * volatile so other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<CollegeDetailAppeal>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailAppeal {
        var id = 0
        var attachmentType: String? = null
        var collegeDetailId = 0L
        var title: String? = null
        var text: String? = null
        var imageUrl: String? = null
        var youtubeId: String? = null

        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name is omitted
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result for a required key throws through Util.unexpectedNull, naming
                    // both the Kotlin property and the JSON key. A repeated key simply overwrites
                    // the earlier value.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    attachmentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attachmentType", "attachment_type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    collegeDetailId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collegeDetailId", "college_detail_id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    youtubeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing the seven low bits leaves 0xffffff80, so this branch runs only when every key
        // appeared. Example: JSON with only id and title clears bits 0 and 3, giving 0xfffffff6,
        // so it takes the else branch.
        if (mask == 0xffffff80.toInt()) {
            // The cast holds because case 1 throws rather than storing null, and bit 1 is clear
            // only after that case has run.
            return CollegeDetailAppeal(
                id,
                attachmentType as String,
                collegeDetailId,
                title,
                text,
                imageUrl,
                youtubeId
            )
        } else {
            val constructor: Constructor<CollegeDetailAppeal> = constructorRef
                    ?: CollegeDetailAppeal::class.java.getDeclaredConstructor(
                        Integer.TYPE,
                        String::class.java,
                        java.lang.Long.TYPE,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { constructorRef = this }
            // The mask goes into the Int parameter so the constructor substitutes a default for
            // each set bit; the trailing null fills the marker parameter.
            return constructor.newInstance(
                id,
                attachmentType,
                collegeDetailId,
                title,
                text,
                imageUrl,
                youtubeId,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected, so callers must wrap the adapter in nullSafe() to emit JSON null.
     * Whether null properties appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CollegeDetailAppeal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("attachment_type")
        stringAdapter.toJson(writer, value.attachmentType)

        writer.name("college_detail_id")
        longAdapter.toJson(writer, value.collegeDetailId)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("youtube_id")
        nullableStringAdapter.toJson(writer, value.youtubeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollegeDetailAppeal)"
    }
}
