/*
 * Converts TimelineAchievement to and from JSON by hand-walking the reader and writer with Moshi's
 * lower-level API. fromJson matches each key by its index in a fixed options table, reads the
 * value with a per-type delegate adapter, and records which defaulted property was present in a
 * bit mask. When the optional achievement key was present, it calls the primary constructor
 * directly. When it was absent, it calls the Kotlin default-argument constructor through
 * reflection and caches that constructor in a field. toJson writes all eleven keys in the same
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import jp.dalsarex.android.app.entity.network.StudyAchievement

class TimelineAchievementJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineAchievement>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event_id",
        "event_type",
        "username",
        "nickname",
        "user_image_url",
        "posted_at",
        "like_count",
        "if_you_like",
        "comment_count",
        "badge_type",
        "study_achievement"
    )

    /**
     * One adapter serves every property of its type. The trailing name is the first property that
     * asked for it, and it only affects error reporting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eventId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * This adapter passes JSON null through as Kotlin null, unlike the strict stringAdapter, whose
     * null results are rejected below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userImageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ifYouLike")

    private val studyAchievementAdapter: JsonAdapter<StudyAchievement?> = moshi.adapter(StudyAchievement::class.java, emptySet(), "studyAchievement")

    /**
     * The constructor is cached lazily on first use. It is volatile so a constructor found on one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineAchievement>? = null

    override fun fromJson(reader: JsonReader): TimelineAchievement {
        reader.beginObject()

        // Null here means "key not seen yet". It is also how required keys that are missing get
        // detected after the loop.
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
        var studyAchievement: StudyAchievement? = null
        // Each set bit means "use the default" for the property at that parameter index. Only bit
        // 10 (studyAchievement) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, so extra server fields never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property fails right away with
                // unexpectedNull. That is distinct from a missing key, which is reported later.
                0 -> eventId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                1 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                // Nullable properties take JSON null or absence alike and carry no default, so
                // their mask bits are left alone.
                4 -> userImageUrl = nullableStringAdapter.fromJson(reader)
                5 -> postedAt = nullableStringAdapter.fromJson(reader)
                6 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                7 -> ifYouLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifYouLike", "if_you_like", reader)
                8 -> commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount", "comment_count", reader)
                9 -> badgeType = nullableStringAdapter.fromJson(reader)
                10 -> {
                    studyAchievement = studyAchievementAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null must override the default, not fall back to it.
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 10 cleared is 0xFFFFFBFF, which equals -0x401. So this branch runs exactly
        // when study_achievement was present.
        return if (mask0 == -0x401) {
            TimelineAchievement(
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
                studyAchievement
            )
        } else {
            // This looks up the synthetic constructor that takes every property, then an int mask,
            // then a marker. Two threads may both look it up at once, and each stores an
            // equivalent result.
            val localConstructor: Constructor<TimelineAchievement> =
                this.constructorRef ?: TimelineAchievement::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, StudyAchievement::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask with bit 10 set makes the constructor apply the declared default of
            // null for studyAchievement.
            localConstructor.newInstance(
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
                studyAchievement,
                mask0,
                null
            )
        }
    }

    /**
     * A null top-level value is refused. Callers needing null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TimelineAchievement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("study_achievement")
        studyAchievementAdapter.toJson(writer, value.studyAchievement)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, which shows up when debugging Moshi adapter lookups.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TimelineAchievement)"
    }
}
