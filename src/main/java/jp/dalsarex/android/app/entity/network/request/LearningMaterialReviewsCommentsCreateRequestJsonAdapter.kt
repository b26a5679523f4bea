/*
 * Reads and writes a comments-create request as a JSON object holding one required string under
 * the key comment. fromJson walks the object key by key through the options table, skips unknown
 * keys, and builds the request only after endObject. toJson emits the same single key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearningMaterialReviewsCommentsCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningMaterialReviewsCommentsCreateRequest>() {
    /**
     * Index 0 is the only known key. selectName returns -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): LearningMaterialReviewsCommentsCreateRequest {
        reader.beginObject()
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. A missing key fails below when the request is
                // built. A duplicate key keeps its last value.
                0 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearningMaterialReviewsCommentsCreateRequest(
            comment = content ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: LearningMaterialReviewsCommentsCreateRequest?) {
        // Writes only non-null requests. Writing a nullable value needs an adapter wrapped with
        // nullSafe().
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, request.comment)
        writer.endObject()
    }

    /**
     * 66 is the exact label length: 21 + 44 + 1 characters.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("LearningMaterialReviewsCommentsCreateRequest").append(')')
    }
}
