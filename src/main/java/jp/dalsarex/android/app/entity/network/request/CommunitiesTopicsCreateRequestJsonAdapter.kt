/*
 * Turns CommunitiesTopicsCreateRequest into a JSON object with topic_title and topic_content, and
 * parses that object back. One String adapter serves both fields. fromJson scans the keys into
 * nullable locals and builds the request only after endObject. toJson writes the two keys in a
 * fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunitiesTopicsCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesTopicsCreateRequest>() {

    /**
     * The key order fixes the selectName indices used below: 0 is topic_title, 1 is topic_content,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic_title", "topic_content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "topic_title"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CommunitiesTopicsCreateRequest)"

    override fun fromJson(reader: JsonReader): CommunitiesTopicsCreateRequest {
        var topicTitle: String? = null
        var topicContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for a present key is rejected here. A repeated key simply
                // overwrites the earlier value.
                0 -> topicTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "topic_title", "topic_title", reader
                )
                1 -> topicContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "topic_content", "topic_content", reader
                )
                -1 -> {
                    // The name and its value must both be skipped, or the reader would be left in
                    // the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen stays null and triggers missingProperty, which names the JSON
        // key and the reader's path.
        return CommunitiesTopicsCreateRequest(topicTitle = topicTitle ?: throw Util.missingProperty(
                "topic_title", "topic_title", reader
            ), topicContent = topicContent ?: throw Util.missingProperty(
                "topic_content", "topic_content", reader
            ))
    }

    override fun toJson(writer: JsonWriter, request: CommunitiesTopicsCreateRequest?) {
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topic_title")
        stringAdapter.toJson(writer, request.topicTitle)
        writer.name("topic_content")
        stringAdapter.toJson(writer, request.topicContent)
        writer.endObject()
    }
}
