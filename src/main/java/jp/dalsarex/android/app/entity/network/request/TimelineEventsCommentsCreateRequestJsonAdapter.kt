/*
 * Reads and writes TimelineEventsCommentsCreateRequest as a JSON object with comment and
 * post_token keys. comment is required, while post_token may be absent. mask0 records whether
 * post_token was read, so fromJson can choose the plain constructor or the cached Kotlin defaults
 * constructor. Writing always emits both keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineEventsCommentsCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEventsCommentsCreateRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("comment", "post_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    @Volatile
    private var constructorRef: Constructor<TimelineEventsCommentsCreateRequest>? = null

    override fun fromJson(reader: JsonReader): TimelineEventsCommentsCreateRequest {
        reader.beginObject()
        var comment: String? = null
        var postToken: String? = null
        // Bit 1 stands for post_token and is cleared when its key is read; bit 0 is never touched
        // because comment has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once; a repeated key keeps the last value.
                    comment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                1 -> {
                    postToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("post_token", "post_token", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // The defaulted post_token was present, so the primary constructor can be used
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            // 0xFFFFFFFD is -1 with only bit 1 cleared, so post_token was read non-null and the
            // cast cannot fail.
            TimelineEventsCommentsCreateRequest(
                    comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                    postToken = postToken as String
            )
        } else {
            // If post_token is missing from the JSON, bit 1 stays set and the defaults constructor
            // makes a fresh random UUID, so each such read yields a different token.
            val localConstructor: Constructor<TimelineEventsCommentsCreateRequest> = this.constructorRef
                    ?: TimelineEventsCommentsCreateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    comment ?: throw Util.missingProperty("comment", "comment", reader),
                    postToken,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimelineEventsCommentsCreateRequest?) {
        if (value_ == null) {
            // Null is refused; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("post_token")
        stringAdapter.toJson(writer, value_.postToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimelineEventsCommentsCreateRequest)"
    }
}
