/*
 * Converts between JSON objects and QuizDetail values for Moshi. The object has eleven properties:
 * ten strings and a list of Chapter. fromJson walks the object key by key, matches each name by
 * index against the options table and stores the value in a local. It builds QuizDetail only after
 * the object is closed and every local has been set. toJson writes all eleven keys in the same
 * fixed order, and both directions share the two sub-adapters taken once from the Moshi instance
 * passed in.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuizDetailJsonAdapter(moshi: Moshi) : JsonAdapter<QuizDetail>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name before "chapters", for example, would shift
     * it to index 8, and branch 7 would then read a string where the chapter list used to be.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quiz_public_id",
        "organizer_username",
        "title",
        "content_text",
        "description",
        "follow_button_text",
        "follow_description",
        "chapters",
        "header_image_url",
        "banner_image_url",
        "ad_url"
    )
    /**
     * One String adapter is shared by all ten string properties, not only quiz_public_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quizPublicId")
    /**
     * Hands the "chapters" array to whatever adapter Moshi resolves for List<Chapter>, so element
     * parsing and its errors come from Moshi's handling of Chapter.
     */
    private val chaptersAdapter: JsonAdapter<List<Chapter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Chapter::class.java), emptySet(), "chapters")

    /**
     * Every local starts null, meaning "not seen yet". Keys may come in any order, and a key that
     * appears twice keeps its last value. The result is built only after the loop, so an absent
     * key is reported only once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): QuizDetail {
        var quizPublicId: String? = null
        var organizerUsername: String? = null
        var title: String? = null
        var contentText: String? = null
        var description: String? = null
        var followButtonText: String? = null
        var followDescription: String? = null
        var chapters: List<Chapter>? = null
        var headerImageUrl: String? = null
        var bannerImageUrl: String? = null
        var adUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1. Both the name and its value are skipped so the reader
                    // lands on the next key, which means extra fields are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this key, or any other key below, fails at once
                    // through Util.unexpectedNull, which is given the Kotlin property, the JSON
                    // key and the reader. This case is kept apart from the key being absent.
                    quizPublicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quizPublicId",
                        "quiz_public_id",
                        reader
                    )
                }
                1 -> {
                    organizerUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "organizerUsername",
                        "organizer_username",
                        reader
                    )
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                3 -> {
                    contentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentText",
                        "content_text",
                        reader
                    )
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
                5 -> {
                    followButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followButtonText",
                        "follow_button_text",
                        reader
                    )
                }
                6 -> {
                    followDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followDescription",
                        "follow_description",
                        reader
                    )
                }
                7 -> {
                    chapters = chaptersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chapters",
                        "chapters",
                        reader
                    )
                }
                8 -> {
                    headerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "headerImageUrl",
                        "header_image_url",
                        reader
                    )
                }
                9 -> {
                    bannerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bannerImageUrl",
                        "banner_image_url",
                        reader
                    )
                }
                10 -> {
                    adUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adUrl",
                        "ad_url",
                        reader
                    )
                }
            }
        }
        // endObject consumes the closing brace first, so the checks below run with the reader past
        // this object. Each absent key then throws Util.missingProperty, checked in argument
        // order: an object holding only "title" fails on quiz_public_id.
        reader.endObject()
        return QuizDetail(
            quizPublicId = quizPublicId ?: throw Util.missingProperty("quizPublicId", "quiz_public_id", reader),
            organizerUsername = organizerUsername ?: throw Util.missingProperty(
                "organizerUsername",
                "organizer_username",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contentText = contentText ?: throw Util.missingProperty("contentText", "content_text", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            followButtonText = followButtonText ?: throw Util.missingProperty(
                "followButtonText",
                "follow_button_text",
                reader
            ),
            followDescription = followDescription
                ?: throw Util.missingProperty("followDescription", "follow_description", reader),
            chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
            headerImageUrl = headerImageUrl
                ?: throw Util.missingProperty("headerImageUrl", "header_image_url", reader),
            bannerImageUrl = bannerImageUrl
                ?: throw Util.missingProperty("bannerImageUrl", "banner_image_url", reader),
            adUrl = adUrl ?: throw Util.missingProperty("adUrl", "ad_url", reader)
        )
    }

    /**
     * A null QuizDetail is rejected with NullPointerException instead of being written as JSON
     * null, so callers that need null must wrap the adapter with nullSafe(). Keys are written in
     * the options order, and the list goes through chaptersAdapter.
     */
    override fun toJson(writer: JsonWriter, detail: QuizDetail?) {
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_public_id")
        stringAdapter.toJson(writer, detail.quizPublicId)
        writer.name("organizer_username")
        stringAdapter.toJson(writer, detail.organizerUsername)
        writer.name("title")
        stringAdapter.toJson(writer, detail.title)
        writer.name("content_text")
        stringAdapter.toJson(writer, detail.contentText)
        writer.name("description")
        stringAdapter.toJson(writer, detail.description)
        writer.name("follow_button_text")
        stringAdapter.toJson(writer, detail.followButtonText)
        writer.name("follow_description")
        stringAdapter.toJson(writer, detail.followDescription)
        writer.name("chapters")
        chaptersAdapter.toJson(writer, detail.chapters)
        writer.name("header_image_url")
        stringAdapter.toJson(writer, detail.headerImageUrl)
        writer.name("banner_image_url")
        stringAdapter.toJson(writer, detail.bannerImageUrl)
        writer.name("ad_url")
        stringAdapter.toJson(writer, detail.adUrl)
        writer.endObject()
    }

    /**
     * Returns the fixed text "GeneratedJsonAdapter(QuizDetail)". The capacity 32 is its exact
     * length: 21 characters of prefix, 10 of name and 1 for the parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("QuizDetail").append(')')
        return sb.toString()
    }
}
