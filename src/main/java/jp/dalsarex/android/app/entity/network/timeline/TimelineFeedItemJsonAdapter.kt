/*
 * Reads and writes `TimelineFeedItem` with Moshi. `fromJson` walks the object once, matching each
 * key to an index through `options`, and collects values into locals. It then calls the
 * constructor and sets `adLocalId` afterwards, because that property is not a constructor
 * parameter. `toJson` writes the same nine keys, `adLocalId` included, so a value written here and
 * read back keeps its local id.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineFeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelineFeedItem>() {
    /**
     * `selectName` returns the position of the key in this list, and the `when` in `fromJson`
     * branches on those positions, so adding or reordering a name means updating the branch
     * numbers too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "feed_type", "feed_visibility", "body_study_record", "body_study_challenge",
            "body_share_review", "body_study_achievement", "body_quiz_result", "adLocalId")

    /**
     * Shared by `id` and `adLocalId`; the name argument only labels the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "feedType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "feedVisibility")

    private val nullableTimelineRecordAdapter: JsonAdapter<TimelineRecord?> =
            moshi.adapter(TimelineRecord::class.java, emptySet<Annotation>(), "bodyStudyRecord")

    private val nullableTimelineChallengeAdapter: JsonAdapter<TimelineChallenge?> =
            moshi.adapter(TimelineChallenge::class.java, emptySet<Annotation>(), "bodyStudyChallenge")

    private val nullableTimelineShareReviewAdapter: JsonAdapter<TimelineShareReview?> =
            moshi.adapter(TimelineShareReview::class.java,
                    emptySet<Annotation>(), "bodyShareReview")

    private val nullableTimelineAchievementAdapter: JsonAdapter<TimelineAchievement?> =
            moshi.adapter(TimelineAchievement::class.java,
                    emptySet<Annotation>(), "bodyStudyAchievement")

    private val nullableTimelineQuizAdapter: JsonAdapter<TimelineQuiz?> =
            moshi.adapter(TimelineQuiz::class.java, emptySet<Annotation>(), "bodyQuizResult")

    override fun fromJson(reader: JsonReader): TimelineFeedItem {
        // Nullable so an absent `adLocalId` key can be told apart from one that is present; absent
        // keeps the property's default.
        var localId: Int? = null
        // A missing `id` key leaves 0, matching the constructor default, but an explicit JSON null
        // for it throws.
        var id = 0
        reader.beginObject()
        var feedType: String? = null
        var feedVisibility: String? = null
        var bodyStudyRecord: TimelineRecord? = null
        var bodyStudyChallenge: TimelineChallenge? = null
        var bodyShareReview: TimelineShareReview? = null
        var bodyStudyAchievement: TimelineAchievement? = null
        var bodyQuizResult: TimelineQuiz? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // `feed_type` is required: an explicit null throws here, and a missing key throws
                // `missingProperty` when the item is built.
                1 -> feedType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedType",
                        "feed_type", reader)
                // These fields accept JSON null or a missing key and stay null in both cases.
                2 -> feedVisibility = nullableStringAdapter.fromJson(reader)
                3 -> bodyStudyRecord = nullableTimelineRecordAdapter.fromJson(reader)
                4 -> bodyStudyChallenge = nullableTimelineChallengeAdapter.fromJson(reader)
                5 -> bodyShareReview = nullableTimelineShareReviewAdapter.fromJson(reader)
                6 -> bodyStudyAchievement = nullableTimelineAchievementAdapter.fromJson(reader)
                7 -> bodyQuizResult = nullableTimelineQuizAdapter.fromJson(reader)
                8 -> localId = intAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("adLocalId", "adLocalId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader is positioned after the object before the constructor
        // can throw.
        reader.endObject()
        return TimelineFeedItem(
                id = id,
                feedType = feedType ?: throw Util.missingProperty("feedType", "feed_type", reader),
                feedVisibility = feedVisibility,
                bodyStudyRecord = bodyStudyRecord,
                bodyStudyChallenge = bodyStudyChallenge,
                bodyShareReview = bodyShareReview,
                bodyStudyAchievement = bodyStudyAchievement,
                bodyQuizResult = bodyQuizResult
        ).also {
            // For example, `{"feed_type":"QUIZ","adLocalId":5}` yields adLocalId 5, while the same
            // object without the key keeps 0.
            it.adLocalId = localId ?: it.adLocalId
        }
    }

    /**
     * Null body fields go through the nullable adapters as JSON null; whether the key is kept then
     * depends on the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value: TimelineFeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("feed_type")
        stringAdapter.toJson(writer, value.feedType)
        writer.name("feed_visibility")
        nullableStringAdapter.toJson(writer, value.feedVisibility)
        writer.name("body_study_record")
        nullableTimelineRecordAdapter.toJson(writer, value.bodyStudyRecord)
        writer.name("body_study_challenge")
        nullableTimelineChallengeAdapter.toJson(writer, value.bodyStudyChallenge)
        writer.name("body_share_review")
        nullableTimelineShareReviewAdapter.toJson(writer, value.bodyShareReview)
        writer.name("body_study_achievement")
        nullableTimelineAchievementAdapter.toJson(writer, value.bodyStudyAchievement)
        writer.name("body_quiz_result")
        nullableTimelineQuizAdapter.toJson(writer, value.bodyQuizResult)
        writer.name("adLocalId")
        // Written under the camelCase key that matches index 8 of `options`, so `fromJson` picks
        // it back up.
        intAdapter.toJson(writer, value.adLocalId)
        writer.endObject()
    }

    /**
     * Names the adapter in debug output only.
     */
    override fun toString(): String = (StringBuilder(38).append("GeneratedJsonAdapter(").append(
            "TimelineFeedItem").append(')')).toString()
}
