/*
 * Converts TimelineRecord objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as event_id and fs2 to the record's properties. Reading matches each key by its position in
 * the options list and parses its value with a delegate adapter chosen by type. It also records in
 * a bitmask which properties that have defaults were present. When all of them were present the
 * record is built with its normal constructor; otherwise a constructor that takes the mask is
 * looked up by reflection once, cached, and called. Writing emits every property in a fixed order
 * through the same delegate adapters.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.Image
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import java.lang.reflect.Constructor

/**
 * Holds no per-read state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class TimelineRecordJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineRecord>() {
    /**
     * The position of each name here is the number selectName returns and the branch fromJson
     * takes. Reordering or inserting a name means renumbering those branches and the mask bits
     * tied to positions 10 through 25.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("event_id", "event_type", "username", "nickname",
                    "user_image_url", "posted_at", "like_count", "if_you_like", "comment_count",
                    "badge_type", "record_id", "record_datetime", "duration", "amount",
                    "start_position", "end_position", "unit", "record_comment", "images",
                    "material_code", "material_title", "material_image_url", "cover_image_url",
                    "material_type", "study_achievement", "fs2")

    /**
     * One delegate serves every property of its type, so intAdapter also reads like_count,
     * comment_count, record_id, duration and amount. The last argument is a property name used for
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eventId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userImageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ifYouLike")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so start_position and
     * end_position may be null both in JSON and in the record.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "startPosition")

    private val imagesAdapter: JsonAdapter<List<Image>> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

    private val studyAchievementAdapter: JsonAdapter<StudyAchievement> = moshi.adapter(StudyAchievement::class.java, emptySet(), "studyAchievement")

    private val fs2Adapter: JsonAdapter<List<FsStudyRecord>> = moshi.adapter(Types.newParameterizedType(List::class.java, FsStudyRecord::class.java), emptySet(), "fs2")

    @Volatile
    private var cachedConstructor: Constructor<TimelineRecord>? = null
    override fun fromJson(reader: JsonReader): TimelineRecord {
        var eventId: Int? = null
        var eventType: String? = null
        var username: String? = null
        var nickname: String? = null
        var userImageUrl: String? = null
        var postedAt: String? = null
        var likeCount: Int? = null
        var ifYouLike: Boolean? = null
        var commentCount: Int? = null
        var badgeType: String? = null
        // recordId, duration and amount start at 0 rather than null because on the reflective path
        // they go to primitive int parameters, and reflection cannot unbox null. When a property's
        // mask bit is still set, the constructor ignores the 0 and uses that property's default.
        var recordId: Int? = 0
        var recordDatetime: String? = null
        var duration: Int? = 0
        var amount: Int? = 0
        var startPosition: Int? = null
        var endPosition: Int? = null
        var unit: String? = null
        var recordComment: String? = null
        var images: List<Image>? = null
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var coverImageUrl: String? = null
        var materialType: String? = null
        var studyAchievement: StudyAchievement? = null
        // Holds the value of the fs2 key.
        var fsStudyRecords: List<FsStudyRecord>? = null
        // Bits 10..25 are cleared as the matching defaulted properties are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required non-null properties, a JSON null stops the read at once with an
                // error naming both the property and the JSON key.
                0 -> eventId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                1 -> eventType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                2 -> username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                3 -> nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                // These properties are nullable and have no default, so no mask bit is touched. A
                // missing key and an explicit null both leave null.
                4 -> userImageUrl = nullableStringAdapter.fromJson(reader)
                5 -> postedAt = nullableStringAdapter.fromJson(reader)
                6 -> likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                7 -> ifYouLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ifYouLike", "if_you_like", reader)
                8 -> commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "comment_count", reader)
                9 -> badgeType = nullableStringAdapter.fromJson(reader)
                10 -> {
                    recordId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recordId", "record_id", reader)
                    // Clearing bit 10 (0x400) records that record_id was present. Each later
                    // branch clears the next higher bit, ending with bit 25 (0x2000000) for fs2.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    recordDatetime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    duration = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    amount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    startPosition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    endPosition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // recordComment has a default but may not be null: a missing key falls back to
                    // the default, while an explicit JSON null throws.
                    recordComment = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recordComment", "record_comment", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    images = imagesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    materialCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    materialTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    materialImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    materialType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // A JSON null here is kept as null and still clears the bit, so it overrides
                    // whatever default the record declares.
                    studyAchievement = studyAchievementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    fsStudyRecords = fs2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // whole value, including any nested object or array, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfc0003ff has bits 0–9 and 26–31 set and bits 10–25 clear, so equality holds only when
        // all sixteen defaulted keys appeared. For example, if every key except unit arrives, bit
        // 16 stays set, mask0 is 0xfc0103ff, and the else branch runs.
        if (mask0 == 0xfc0003ff.toInt()) {
            // The casts cannot fail here, because each cleared bit means its branch ran and stored
            // a value that had already passed any non-null check. Missing required keys are still
            // reported, naming the property and key, before construction.
            return TimelineRecord(
                    eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                    eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                    username = username ?: throw Util.missingProperty("username", "username", reader),
                    nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                    userImageUrl = userImageUrl,
                    postedAt = postedAt,
                    likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
                    ifYouLike = ifYouLike ?: throw Util.missingProperty("ifYouLike", "if_you_like", reader),
                    commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comment_count", reader),
                    badgeType = badgeType,
                    recordId = recordId as Int,
                    recordDatetime = recordDatetime,
                    duration = duration as Int,
                    amount = amount as Int,
                    startPosition = startPosition,
                    endPosition = endPosition,
                    unit = unit,
                    recordComment = recordComment as String,
                    images = images as List<Image>,
                    materialCode = materialCode,
                    materialTitle = materialTitle,
                    materialImageUrl = materialImageUrl,
                    coverImageUrl = coverImageUrl,
                    materialType = materialType,
                    studyAchievement = studyAchievement,
                    fs2 = fsStudyRecords)
        } else {
            // The parameter types follow the record's properties in declaration order, then an int
            // for the default mask and Moshi's marker class for Kotlin's default-argument
            // constructor. Boxed Integer matches the two nullable positions, and primitive int
            // matches the rest.
            val localConstructor: Constructor<TimelineRecord> = this.cachedConstructor
                    ?: TimelineRecord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, StudyAchievement::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            // Each set bit in mask0 tells the constructor to substitute that property's default
            // instead of the value passed. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                    eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                    username ?: throw Util.missingProperty("username", "username", reader),
                    nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                    userImageUrl,
                    postedAt,
                    likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
                    ifYouLike ?: throw Util.missingProperty("ifYouLike", "if_you_like", reader),
                    commentCount ?: throw Util.missingProperty("commentCount", "comment_count", reader),
                    badgeType,
                    recordId,
                    recordDatetime,
                    duration,
                    amount,
                    startPosition,
                    endPosition,
                    unit,
                    recordComment,
                    images,
                    materialCode,
                    materialTitle,
                    materialImageUrl,
                    coverImageUrl,
                    materialType,
                    studyAchievement,
                    fsStudyRecords,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimelineRecord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as the options list. Nullable values go to
        // adapters that emit JSON null, and whether those pairs appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("event_id")
        intAdapter.toJson(writer, value.eventId)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value.userImageUrl)
        writer.name("posted_at")
        nullableStringAdapter.toJson(writer, value.postedAt)
        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("if_you_like")
        booleanAdapter.toJson(writer, value.ifYouLike)
        writer.name("comment_count")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("badge_type")
        nullableStringAdapter.toJson(writer, value.badgeType)
        writer.name("record_id")
        intAdapter.toJson(writer, value.recordId)
        writer.name("record_datetime")
        nullableStringAdapter.toJson(writer, value.recordDatetime)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("start_position")
        nullableIntAdapter.toJson(writer, value.startPosition)
        writer.name("end_position")
        nullableIntAdapter.toJson(writer, value.endPosition)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("record_comment")
        stringAdapter.toJson(writer, value.recordComment)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("material_code")
        nullableStringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        nullableStringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_image_url")
        nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("cover_image_url")
        nullableStringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("material_type")
        nullableStringAdapter.toJson(writer, value.materialType)
        writer.name("study_achievement")
        studyAchievementAdapter.toJson(writer, value.studyAchievement)
        writer.name("fs2")
        // Writing always produces the fs2 key, so output read back through fromJson clears every
        // mask bit only if all other defaulted keys were written as well, which this method does.
        fs2Adapter.toJson(writer, value.fs2)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the label built here, so the builder never has to grow.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TimelineRecord").append(')')
    }
}
