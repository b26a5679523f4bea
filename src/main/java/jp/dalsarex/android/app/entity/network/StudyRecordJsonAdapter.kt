/*
 * Converts StudyRecord objects to and from JSON objects with twenty snake_case keys, passing each
 * value to a Moshi adapter chosen by its Kotlin type. fromJson reads keys in any order into local
 * variables and records in a bit mask which keys appeared. It then calls the StudyRecord
 * constructor directly when all twenty arrived; otherwise it uses a cached reflective constructor
 * that applies StudyRecord's defaults to the keys that were missing. toJson writes every property
 * under the same key names in a fixed order. The options list, the when branches, the mask bits
 * and the reflective parameter list all share one order, so changing a property means editing all
 * four together.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyRecordJsonAdapter(moshi: Moshi) : JsonAdapter<StudyRecord>() {

    /**
     * selectName returns a name's position in this list as the branch number in fromJson, and bit
     * n of the mask belongs to position n, so a new key must be appended or every index
     * renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "record_id",
            "record_date",
            "record_start",
            "record_datetime",
            "username",
            "user_image_url",
            "nickname",
            "material_code",
            "material_title",
            "material_image_url",
            "material_image_preset_name",
            "material_type",
            "duration",
            "amount",
            "start_position",
            "end_position",
            "unit",
            "record_comment",
            "images",
            "timeline_event")

    /**
     * Shared by recordId, amount, startPosition and endPosition; the boxed Integer type lets a
     * JSON null come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "recordId")

    /**
     * Shared by all thirteen nullable String properties, from recordDate through recordComment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "recordDate")

    /**
     * Used only for duration, a primitive int; fromJson treats a null result from it as an error
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    /**
     * Reads and writes the images array as a List of Image, with each element handled by whatever
     * adapter Moshi resolves for Image.
     */
    private val imagesAdapter: JsonAdapter<List<Image>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Image::class.java), emptySet(), "images")

    /**
     * The result for timeline_event is stored without a null check, so timelineEvent may end up
     * null.
     */
    private val timelineEventAdapter: JsonAdapter<StudyRecord.StudyRecordTimeline> =
            moshi.adapter(StudyRecord.StudyRecordTimeline::class.java, emptySet(), "timelineEvent")

    // Cached synthetic constructor that fills in default values for absent parameters.
    @Volatile
    private var constructorRef: Constructor<StudyRecord>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StudyRecord)"

    /**
     * beginObject throws if the next token is not an object. A repeated key overwrites the earlier
     * value, and an unknown key is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): StudyRecord {
        reader.beginObject()
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask = -1
        var recordId: Int? = null
        var recordDate: String? = null
        var recordStart: String? = null
        var recordDatetime: String? = null
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var materialImagePresetName: String? = null
        var materialType: String? = null
        // This 0 is only a placeholder. If duration is absent, its mask bit stays set and the
        // reflective constructor substitutes StudyRecord's default for it.
        var duration: Int = 0
        var amount: Int? = null
        var startPosition: Int? = null
        var endPosition: Int? = null
        var unit: String? = null
        var recordComment: String? = null
        var images: List<Image>? = null
        var timelineEvent: StudyRecord.StudyRecordTimeline? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recordId = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value was a JSON null, so a present null
                    // counts as supplied and replaces StudyRecord's default instead of falling
                    // back to it; the same holds for every branch.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    recordDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    recordStart = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    recordDatetime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    userImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    materialCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    materialTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    materialImagePresetName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    materialType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // A JSON null for duration is rejected with an error naming the property and
                    // the reader's path, because duration is a non-null Int.
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    startPosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    endPosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    recordComment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    // images is non-null in StudyRecord, so a JSON null is rejected here. An
                    // absent images key is not an error: bit 0x40000 stays set, and the reflective
                    // constructor supplies the default.
                    images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                            "images", reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    timelineEvent = timelineEventAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twenty parameters were present, so the primary constructor is called directly.
        if (mask == 0xfff00000.toInt()) {
            // 0xfff00000 keeps the twelve high bits set and clears the low twenty. If every key
            // but duration is read, the mask is 0xfff01000, which fails the test and goes to the
            // reflective path. The images cast holds here because bit 0x40000 is cleared only
            // after a non-null list is assigned.
            return StudyRecord(
                    recordId = recordId,
                    recordDate = recordDate,
                    recordStart = recordStart,
                    recordDatetime = recordDatetime,
                    username = username,
                    userImageUrl = userImageUrl,
                    nickname = nickname,
                    materialCode = materialCode,
                    materialTitle = materialTitle,
                    materialImageUrl = materialImageUrl,
                    materialImagePresetName = materialImagePresetName,
                    materialType = materialType,
                    duration = duration,
                    amount = amount,
                    startPosition = startPosition,
                    endPosition = endPosition,
                    unit = unit,
                    recordComment = recordComment,
                    images = images as List<Image>,
                    timelineEvent = timelineEvent
            )
        }
        // Looks up StudyRecord's default-argument constructor once and caches it. Its parameters
        // are the twenty property types in declaration order, with boxed Integer for the nullable
        // Ints and primitive int for duration, followed by an int mask and the marker type. If
        // StudyRecord's properties change order or type, this lookup throws NoSuchMethodException
        // on the first incomplete object. Two threads may both do the lookup before either stores
        // it; each stores an equivalent constructor.
        val localConstructor: Constructor<StudyRecord> = this.constructorRef
                ?: StudyRecord::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, List::class.java,
                        StudyRecord.StudyRecordTimeline::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's default-argument constructor reads each set bit as "use this parameter's
        // default". For an object holding only record_id and duration, the mask is 0xFFFFEFFE, so
        // those two come from the JSON and the other eighteen take their defaults. null fills the
        // marker slot.
        return localConstructor.newInstance(
                recordId,
                recordDate,
                recordStart,
                recordDatetime,
                username,
                userImageUrl,
                nickname,
                materialCode,
                materialTitle,
                materialImageUrl,
                materialImagePresetName,
                materialType,
                duration,
                amount,
                startPosition,
                endPosition,
                unit,
                recordComment,
                images,
                timelineEvent,
                mask,
                null
        )
    }

    /**
     * Writes all twenty keys in the options order, each through the adapter used to read it. A
     * null value is refused, so callers must wrap the adapter with nullSafe. Whether keys with
     * null values appear depends on the writer's serializeNulls setting, since Moshi's JsonWriter
     * otherwise drops null name-value pairs.
     */
    override fun toJson(writer: JsonWriter, value: StudyRecord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_id")
        nullableIntAdapter.toJson(writer, value.recordId)
        writer.name("record_date")
        nullableStringAdapter.toJson(writer, value.recordDate)
        writer.name("record_start")
        nullableStringAdapter.toJson(writer, value.recordStart)
        writer.name("record_datetime")
        nullableStringAdapter.toJson(writer, value.recordDatetime)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value.userImageUrl)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("material_code")
        nullableStringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("material_image_preset_name")
        nullableStringAdapter.toJson(writer, value.materialImagePresetName)
        writer.name("material_type")
        nullableStringAdapter.toJson(writer, value.materialType)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("start_position")
        nullableIntAdapter.toJson(writer, value.startPosition)
        writer.name("end_position")
        nullableIntAdapter.toJson(writer, value.endPosition)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("record_comment")
        nullableStringAdapter.toJson(writer, value.recordComment)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("timeline_event")
        timelineEventAdapter.toJson(writer, value.timelineEvent)
        writer.endObject()
    }
}
