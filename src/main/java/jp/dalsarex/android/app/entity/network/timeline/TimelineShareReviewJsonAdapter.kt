/*
 * Converts TimelineShareReview to and from JSON. fromJson matches each key against a fixed option
 * list, reads its value into a local, and records in a bitmask which defaulted properties were
 * present. It then builds the object in one of two ways: with the primary constructor when all
 * defaulted keys were seen, or with a cached reflective default constructor that fills in the
 * missing ones. toJson writes all thirteen keys back in the same order.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import jp.dalsarex.android.app.entity.network.LearningMaterialReview

class TimelineShareReviewJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineShareReview>() {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when in fromJson switches on, so names must not be reordered without also changing those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id",
        "event_type", "username", "nickname", "user_image_url", "posted_at", "like_count",
        "if_you_like", "comment_count", "badge_type", "share_comment", "share_type",
        "learning_material_review")

    /**
     * Every non-null Int field (eventId, likeCount, commentCount) is read and written through this
     * one adapter; the string adapters below are shared the same way.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eventId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userImageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "ifYouLike")

    private val nullableLearningMaterialReviewAdapter: JsonAdapter<LearningMaterialReview?> =
        moshi.adapter(LearningMaterialReview::class.java, emptySet(), "learningMaterialReview")

    /**
     * Cached on first use by the default-constructor path in fromJson. A thread that still sees
     * null does its own lookup and stores the result, and later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineShareReview>? = null

    /**
     * Required keys that are missing raise missingProperty and explicit nulls for non-null fields
     * raise unexpectedNull; both happen only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): TimelineShareReview {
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
        var shareComment: String? = null
        var shareType: String? = null
        var learningMaterialReview: LearningMaterialReview? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of an entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                            "event_id", reader)
                }
                1 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "event_type", reader)
                }
                2 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                            "nickname", reader)
                }
                4 -> {
                    // Nullable fields accept JSON null with no error and need no mask bit, because
                    // they have no default in the constructor.
                    userImageUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    postedAt = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
                            "like_count", reader)
                }
                7 -> {
                    ifYouLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifYouLike",
                            "if_you_like", reader)
                }
                8 -> {
                    commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
                            "comment_count", reader)
                }
                9 -> {
                    badgeType = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    shareComment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareComment",
                            "share_comment", reader)
                    // Bit 10 matches shareComment, the eleventh constructor parameter (index 10).
                    // Clearing it tells the default constructor to take the value read here and
                    // not apply the default.
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    shareType = nullableStringAdapter.fromJson(reader)
                    // Bit 11 is shareType; it is cleared even when the JSON value is null, so an
                    // explicit null is kept as given.
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    learningMaterialReview = nullableLearningMaterialReviewAdapter.fromJson(reader)
                    // Bit 12 is learningMaterialReview, the last defaulted parameter.
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe3ff is -1 with bits 10, 11 and 12 cleared, which happens only when all three
        // defaulted keys appeared. The cast of shareComment below relies on this, because bit 10
        // is cleared only after a non-null value has been assigned.
        if (mask == 0xffffe3ff.toInt()) {
            // All defaulted properties were present, so the primary constructor can be used.
            return TimelineShareReview(
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                userImageUrl = userImageUrl,
                postedAt = postedAt,
                likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count",
                        reader),
                ifYouLike = ifYouLike ?: throw Util.missingProperty("ifYouLike", "if_you_like",
                        reader),
                commentCount = commentCount ?:
                        throw Util.missingProperty("commentCount", "comment_count", reader),
                badgeType = badgeType,
                shareComment = shareComment as String,
                shareType = shareType,
                learningMaterialReview = learningMaterialReview
            )
        } else {
            // The looked-up signature is the thirteen property types followed by an Int mask and
            // the marker type. Primitive classes are used for the Int and Boolean fields so that
            // the lookup matches the declared constructor.
            val localConstructor: Constructor<TimelineShareReview> = this.constructorRef ?:
                    TimelineShareReview::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java,
                            String::class.java, LearningMaterialReview::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits make the constructor substitute defaults. For example, if only
            // share_comment was present, mask is -1 with bit 10 cleared, so shareType and
            // learningMaterialReview become null while shareComment keeps the value read. The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(eventId ?: throw Util.missingProperty("eventId",
                    "event_id", reader), eventType ?: throw Util.missingProperty("eventType",
                    "event_type", reader), username ?: throw Util.missingProperty("username",
                    "username", reader), nickname ?: throw Util.missingProperty("nickname",
                    "nickname", reader), userImageUrl, postedAt, likeCount ?:
                    throw Util.missingProperty("likeCount", "like_count", reader), ifYouLike ?:
                    throw Util.missingProperty("ifYouLike", "if_you_like", reader), commentCount ?:
                    throw Util.missingProperty("commentCount", "comment_count", reader),
                    badgeType, shareComment, shareType,
                    learningMaterialReview, mask, null)
        }
    }

    /**
     * A null value is rejected; wrapping the adapter with nullSafe() is the way to handle nulls.
     */
    override fun toJson(writer: JsonWriter, value: TimelineShareReview?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and all of them are always named,
        // including the nullable ones.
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
        writer.name("share_comment")
        stringAdapter.toJson(writer, value.shareComment)
        writer.name("share_type")
        nullableStringAdapter.toJson(writer, value.shareType)
        writer.name("learning_material_review")
        nullableLearningMaterialReviewAdapter.toJson(writer, value.learningMaterialReview)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the length of the resulting text.
     */
    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("TimelineShareReview")
                .append(')').toString()
    }
}
