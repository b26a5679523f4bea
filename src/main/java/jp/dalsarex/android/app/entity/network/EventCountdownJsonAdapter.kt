/*
 * Converts EventCountdown to and from a JSON object. fromJson reads each known key into a local
 * and records in the bit mask mask0 which defaulted properties were seen. It then builds the
 * object through the primary constructor when all of them were seen, or otherwise through Kotlin's
 * default-argument constructor, which fills in the declared defaults for the rest. That reflective
 * constructor is looked up once and kept in constructorRef. toJson writes all nine keys in one
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EventCountdownJsonAdapter(moshi: Moshi) : JsonAdapter<EventCountdown>() {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * below rely on; adding or reordering a key means updating those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "held_on",
        "remaining_days", "announced_text", "preset_cover_image_number", "cover_image", "comment",
        "is_pinned")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Non-null String adapter shared by title and heldOn, so a JSON null for either throws instead
     * of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    /**
     * Shared by remainingDays and presetCoverImageNumber; the boxed Int type lets a JSON null come
     * through as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "remainingDays")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "announcedText")
    private val coverImageAdapter: JsonAdapter<CoverImage?> = moshi.adapter(CoverImage::class.java,
        emptySet(), "coverImage")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPinned")
    @Volatile
    private var constructorRef: Constructor<EventCountdown>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"EventCountdown"})"

    override fun fromJson(reader: JsonReader): EventCountdown {
        var id: Long? = null
        var title: String? = null
        var heldOn: String? = null
        var remainingDays: Int? = null
        var announcedText: String? = null
        var presetCoverImageNumber: Int? = null
        var coverImage: CoverImage? = null
        var comment: String? = null
        var isPinned: Boolean = false
        // Starts with every bit set, and each defaulted property clears its own bit when read:
        // title bit 1, remainingDays 3, announcedText 4, presetCoverImageNumber 5, coverImage 6,
        // comment 7, isPinned 8. The bits for id and heldOn, 0 and 2, are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails here, while a missing id fails only after the loop,
                // through missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> heldOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heldOn",
                    "held_on", reader)
                3 -> {
                    remainingDays = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    announcedText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    presetCoverImageNumber = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    coverImage = coverImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
                            "is_pinned", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present: use the primary constructor.
        if (mask0 == 0xfffffe05.toInt()) {
            return EventCountdown(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title as String,
                heldOn = heldOn ?: throw Util.missingProperty("heldOn", "held_on", reader),
                remainingDays = remainingDays,
                announcedText = announcedText,
                presetCoverImageNumber = presetCoverImageNumber,
                coverImage = coverImage,
                comment = comment,
                isPinned = isPinned)
        }
        // Otherwise the synthetic constructor fills in the defaults selected by the mask.
        val localConstructor: Constructor<EventCountdown> = this.constructorRef ?:
        EventCountdown::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, CoverImage::class.java, String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Example: a payload with only id, held_on and title leaves mask0 at 0xfffffffd, so the
        // constructor keeps the parsed title but uses declared defaults for the other six, and
        // values passed for set bits, such as the null remainingDays here, are ignored. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            heldOn ?: throw Util.missingProperty("heldOn", "held_on", reader),
            remainingDays,
            announcedText,
            presetCoverImageNumber,
            coverImage,
            comment,
            isPinned,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: EventCountdown?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; how that null is emitted is left to
        // the writer and the nested adapters.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("held_on")
        stringAdapter.toJson(writer, value.heldOn)
        writer.name("remaining_days")
        integerAdapter.toJson(writer, value.remainingDays)
        writer.name("announced_text")
        nullableStringAdapter.toJson(writer, value.announcedText)
        writer.name("preset_cover_image_number")
        integerAdapter.toJson(writer, value.presetCoverImageNumber)
        writer.name("cover_image")
        coverImageAdapter.toJson(writer, value.coverImage)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("is_pinned")
        booleanAdapter.toJson(writer, value.isPinned)
        writer.endObject()
    }
}
