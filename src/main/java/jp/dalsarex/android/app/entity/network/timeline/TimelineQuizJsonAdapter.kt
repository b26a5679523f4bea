/*
 * Converts JSON objects with snake_case keys to and from TimelineQuiz using Moshi's streaming
 * JsonReader and JsonWriter. The constructor gets one adapter per value type from the given Moshi
 * instance, and the same adapter is reused for every property of that type. fromJson accepts keys
 * in any order and matches each one by its position in the options table. It hands each value to
 * the matching typed adapter, drops unknown keys, and checks the required properties only after
 * the whole object has been read. toJson writes all eleven keys in one fixed order and passes each
 * property, nullable ones included, to its adapter.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import jp.dalsarex.android.app.entity.network.QuizResult

class TimelineQuizJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineQuiz>() {

    /**
     * selectName returns the position of the matched key in this list, so index 0 is event_id and
     * index 10 is quiz_result. Reordering or inserting an entry shifts every branch in fromJson,
     * so the list and the branches must change together.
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
        "quiz_result",
    )

    /**
     * This single adapter serves event_id, like_count and comment_count. It is looked up for the
     * primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "eventId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "eventType",
    )

    /**
     * It is the same String type as stringAdapter but declared nullable, so a JSON null yields a
     * Kotlin null instead of an error. It is used for user_image_url, posted_at and badge_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "userImageUrl",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "ifYouLike",
    )

    private val quizResultAdapter: JsonAdapter<QuizResult> = moshi.adapter<QuizResult>(
        QuizResult::class.java,
        emptySet(),
        "quizResult",
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): TimelineQuiz {
        reader.beginObject()

        // Every local starts as null, so after the loop a null means the key never appeared. The
        // checks after endObject depend on this.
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
        var quizResult: QuizResult? = null

        while (reader.hasNext()) {
            // A key that repeats simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull. A key
                // that is absent instead fails after the loop with missingProperty.
                0 -> eventId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("eventId", "event_id", reader)

                1 -> eventType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("eventType", "event_type", reader)

                2 -> username = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("username", "username", reader)

                3 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("nickname", "nickname", reader)

                // An absent key and a JSON null both leave this value null, and no later check
                // rejects it.
                4 -> userImageUrl = nullableStringAdapter.fromJson(reader)

                5 -> postedAt = nullableStringAdapter.fromJson(reader)

                6 -> likeCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("likeCount", "like_count", reader)

                7 -> ifYouLike = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ifYouLike", "if_you_like", reader)

                8 -> commentCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("commentCount", "comment_count", reader)

                9 -> badgeType = nullableStringAdapter.fromJson(reader)

                10 -> quizResult = quizResultAdapter.fromJson(reader)
                    ?: throw unexpectedNull("quizResult", "quiz_result", reader)

                -1 -> {
                    // -1 means the key is not in options. Both the name and its value, however
                    // deeply nested, must be consumed before the loop can read the next key. For
                    // example, "extra":{"a":1} is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run in this order, so when several keys are missing only the first one here
        // is reported. Passing them also smart-casts the locals to non-null for the constructor
        // call.
        if (eventId == null) throw missingProperty("eventId", "event_id", reader)
        if (eventType == null) throw missingProperty("eventType", "event_type", reader)
        if (username == null) throw missingProperty("username", "username", reader)
        if (nickname == null) throw missingProperty("nickname", "nickname", reader)
        if (likeCount == null) throw missingProperty("likeCount", "like_count", reader)
        if (ifYouLike == null) throw missingProperty("ifYouLike", "if_you_like", reader)
        if (commentCount == null) throw missingProperty("commentCount", "comment_count", reader)
        if (quizResult == null) throw missingProperty("quizResult", "quiz_result", reader)

        return TimelineQuiz(
            eventId = eventId,
            eventType = eventType,
            username = username,
            nickname = nickname,
            userImageUrl = userImageUrl,
            postedAt = postedAt,
            likeCount = likeCount,
            ifYouLike = ifYouLike,
            commentCount = commentCount,
            badgeType = badgeType,
            quizResult = quizResult,
        )
    }

    /**
     * A null TimelineQuiz is rejected here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TimelineQuiz?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table and use the same names, so
        // output from this method can be read back by fromJson.
        writer.beginObject()
        writer.name("event_id")
        intAdapter.toJson(writer, value_.eventId)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value_.userImageUrl)
        writer.name("posted_at")
        nullableStringAdapter.toJson(writer, value_.postedAt)
        writer.name("like_count")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("if_you_like")
        booleanAdapter.toJson(writer, value_.ifYouLike)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("badge_type")
        nullableStringAdapter.toJson(writer, value_.badgeType)
        writer.name("quiz_result")
        quizResultAdapter.toJson(writer, value_.quizResult)
        writer.endObject()
    }

    /**
     * This label identifies the adapter in logs and debugging output. The capacity is only a
     * preallocation hint for the builder.
     */
    override fun toString(): String =
        buildString(capacity = 34) {
            append("GeneratedJsonAdapter(")
            append("TimelineQuiz")
            append(')')
        }
}
