/*
 * Converts TimelineChallenge to and from a JSON object by walking the keys with Moshi's reader and
 * writer. fromJson matches each key by index against a fixed options table and reads it with a
 * per-type delegate adapter. It rejects explicit nulls for non-null fields and fails on missing
 * required ones. A bit mask records whether study_challenge was seen, which picks either the plain
 * constructor or a cached reflective default-arguments constructor. toJson writes all eleven keys
 * in the same order.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyChallenge
import java.lang.reflect.Constructor
import java.util.Objects

class TimelineChallengeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelineChallenge>() {
    /**
     * The order of names here fixes the indices that selectName returns in fromJson, so reordering
     * or inserting a name shifts every case of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "event_id", "event_type", "username", "nickname", "user_image_url", "posted_at",
            "like_count", "if_you_like", "comment_count", "badge_type", "study_challenge")
    /**
     * One delegate serves event_id, like_count and comment_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "eventId")
    /**
     * Both string delegates are looked up for String; required fields differ only by the
     * unexpectedNull checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "eventType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userImageUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "ifYouLike")
    private val studyChallengeAdapter: JsonAdapter<StudyChallenge> =
            moshi.adapter(StudyChallenge::class.java, emptySet(), "studyChallenge")
    /**
     * Caches the reflective default-arguments constructor; Volatile makes one thread's lookup
     * visible to others, and a race at worst repeats getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineChallenge>? = null

    override fun fromJson(reader: JsonReader): TimelineChallenge {
        // Every field starts null, so after the loop null means the key was never seen, which
        // triggers missingProperty for required fields.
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
        var studyChallenge: StudyChallenge? = null
        // All bits set (-1) means every defaultable parameter takes its default; only bit 10, for
        // studyChallenge, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the current key, or -1 for any key not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // apart from the missing-key check after the loop.
                    if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "event_id", reader)
                    }
                }
                1 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw Util.unexpectedNull("eventType", "event_type", reader)
                    }
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                }
                4 -> {
                    // Nullable fields accept a JSON null as is, with no check.
                    userImageUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    postedAt = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader)
                    }
                }
                7 -> {
                    ifYouLike = booleanAdapter.fromJson(reader)
                    if (ifYouLike == null) {
                        throw Util.unexpectedNull("ifYouLike", "if_you_like", reader)
                    }
                }
                8 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "comment_count", reader)
                    }
                }
                9 -> {
                    badgeType = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    studyChallenge = studyChallengeAdapter.fromJson(reader)
                    // Clearing bit 10 (0x400) marks studyChallenge as supplied even when its value
                    // is null: -1 and 0xfffffbff gives 0xfffffbff, that is -1025.
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffbff only when study_challenge was present, so the ordinary
        // constructor can take all eleven values; a repeated key keeps the last value read.
        if (mask == 0xfffffbff.toInt()) {
            return TimelineChallenge(
                    eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                    eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                    username = username ?: throw Util.missingProperty("username", "username", reader),
                    nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                    userImageUrl = userImageUrl,
                    postedAt = postedAt,
                    likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
                    ifYouLike = ifYouLike ?: throw Util.missingProperty("ifYouLike", "if_you_like", reader),
                    commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comment_count",
                            reader),
                    badgeType = badgeType,
                    studyChallenge = studyChallenge
            )
        } else {
            // When study_challenge was absent, the Kotlin default must apply, so the synthetic
            // constructor that takes the mask and a marker is used, and it fills in null for bit
            // 10.
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must match the declaration order exactly, followed by the int
                // mask and the marker type; a mismatch throws NoSuchMethodException on first use.
                localConstructor = TimelineChallenge::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, StudyChallenge::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Required fields still throw missingProperty when absent; the trailing null fills the
            // marker parameter.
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
                    studyChallenge,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimelineChallenge?) {
        // A null value throws NullPointerException with this message, so the value?. calls below
        // only ever see a non-null value.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, including nullable ones whose null values are passed to the
        // delegates, in the same order as the options table.
        writer.beginObject()
        writer.name("event_id")
        intAdapter.toJson(writer, value?.eventId)
        writer.name("event_type")
        stringAdapter.toJson(writer, value?.eventType)
        writer.name("username")
        stringAdapter.toJson(writer, value?.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value?.nickname)
        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value?.userImageUrl)
        writer.name("posted_at")
        nullableStringAdapter.toJson(writer, value?.postedAt)
        writer.name("like_count")
        intAdapter.toJson(writer, value?.likeCount)
        writer.name("if_you_like")
        booleanAdapter.toJson(writer, value?.ifYouLike)
        writer.name("comment_count")
        intAdapter.toJson(writer, value?.commentCount)
        writer.name("badge_type")
        nullableStringAdapter.toJson(writer, value?.badgeType)
        writer.name("study_challenge")
        studyChallengeAdapter.toJson(writer, value?.studyChallenge)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the resulting text, 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TimelineChallenge").append(')')
    }
}
