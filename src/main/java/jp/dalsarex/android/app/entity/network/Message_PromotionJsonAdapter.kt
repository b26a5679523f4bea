/*
 * Reads a JSON object into Message.Promotion and writes one back, matching nine snake_case keys to
 * its properties. fromJson records each key it reads by clearing one bit in an int mask. If all
 * nine keys appeared, it calls the constructor directly. Otherwise it passes the mask to the
 * Kotlin defaults constructor, which it looks up by reflection once and then caches. Both
 * directions share the string and StudyGoal adapters built from the Moshi instance.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Message_PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Message.Promotion>() {
    /**
     * The position of each name is the index selectName returns, and it fixes which mask bit
     * fromJson clears, so reordering the names needs matching changes to the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotion_title", "promotion_url", "banner_image_url", "ref_key", "conversion_type", "college_detail_id", "button_title", "button_url_android", "study_goal")
    /**
     * Nullable, so a JSON null is stored as null rather than rejected; one adapter serves all
     * eight string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "promotionTitle")
    private val studyGoalAdapter: JsonAdapter<StudyGoal?> = moshi.adapter(StudyGoal::class.java, emptySet(), "studyGoal")

    /**
     * Holds the defaults constructor after its first lookup. Volatile makes the stored value
     * visible to other threads, and two racing first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Message.Promotion>? = null

    override fun fromJson(reader: JsonReader): Message.Promotion {
        reader.beginObject()
        // A bit stays set while its property is absent, so the constructor's default is used for it.
        var mask0 = -1
        var promotionTitle: String? = null
        var promotionUrl: String? = null
        var bannerImageUrl: String? = null
        var refKey: String? = null
        var conversionType: String? = null
        var collegeDetailId: String? = null
        var buttonTitle: String? = null
        var buttonUrlAndroid: String? = null
        var studyGoal: StudyGoal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promotionTitle = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the constructor default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    promotionUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bannerImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    refKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    conversionType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    collegeDetailId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    buttonTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    buttonUrlAndroid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    studyGoal = studyGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName above consumes the unmatched name, and this discards its value
                    // whatever its shape, so unknown keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with its low nine bits cleared, meaning every key appeared. If only
        // promotion_title and study_goal are present, the mask is -1 - 1 - 256 = -258, so this
        // check fails and the other seven keep their default bits.
        if (mask0 == -512) {
            return Message.Promotion(
                    promotionTitle = promotionTitle,
                    promotionUrl = promotionUrl,
                    bannerImageUrl = bannerImageUrl,
                    refKey = refKey,
                    conversionType = conversionType,
                    collegeDetailId = collegeDetailId,
                    buttonTitle = buttonTitle,
                    buttonUrlAndroid = buttonUrlAndroid,
                    studyGoal = studyGoal
            )
        }
        // The parameter list is the nine property types, then the int mask, then Kotlin's
        // default-constructor marker. It must match Message.Promotion's declared order, or the
        // lookup throws NoSuchMethodException.
        val localConstructor = this.constructorRef ?: Message.Promotion::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, StudyGoal::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Absent properties still pass their null locals, but Kotlin ignores any argument whose
        // mask bit is set and uses its default instead; the marker argument is null.
        return localConstructor.newInstance(
                promotionTitle,
                promotionUrl,
                bannerImageUrl,
                refKey,
                conversionType,
                collegeDetailId,
                buttonTitle,
                buttonUrlAndroid,
                studyGoal,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Message.Promotion?) {
        // A null object is rejected here; a caller holding a nullable Promotion must use
        // nullSafe(), which writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null properties; the writer's null setting decides
        // whether those pairs appear.
        writer.beginObject()
        writer.name("promotion_title")
        stringAdapter.toJson(writer, value.promotionTitle)
        writer.name("promotion_url")
        stringAdapter.toJson(writer, value.promotionUrl)
        writer.name("banner_image_url")
        stringAdapter.toJson(writer, value.bannerImageUrl)
        writer.name("ref_key")
        stringAdapter.toJson(writer, value.refKey)
        writer.name("conversion_type")
        stringAdapter.toJson(writer, value.conversionType)
        writer.name("college_detail_id")
        stringAdapter.toJson(writer, value.collegeDetailId)
        writer.name("button_title")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.name("button_url_android")
        stringAdapter.toJson(writer, value.buttonUrlAndroid)
        writer.name("study_goal")
        studyGoalAdapter.toJson(writer, value.studyGoal)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Message.Promotion)"
    }
}
