/*
 * Converts a LearningMaterialReviewsUpdateRequest to and from a JSON object with two required
 * string keys, title and body. fromJson scans the keys through the options table, skips unknown
 * ones, and checks both values only after endObject, so the keys may come in any order. toJson
 * writes them back in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearningMaterialReviewsUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewsUpdateRequest>() {
    /**
     * Indices 0 and 1 match the when branches. Any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")
    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LearningMaterialReviewsUpdateRequest {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with the JSON path. A repeated key keeps its last
                // value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, and title is checked before body.
        return LearningMaterialReviewsUpdateRequest(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: LearningMaterialReviewsUpdateRequest?) {
        // Writes only non-null requests. Callers that need null use nullSafe().
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, request.title)
        writer.name("body")
        stringAdapter.toJson(writer, request.body)
        writer.endObject()
    }

    /**
     * 58 is the exact label length: 21 + 36 + 1 characters.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("LearningMaterialReviewsUpdateRequest").append(')')
    }
}
