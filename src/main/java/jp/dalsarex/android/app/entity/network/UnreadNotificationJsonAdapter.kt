/*
 * Reads and writes the three unread counts, notification, follow_request and message, each a
 * required JSON number handed to Moshi's Int adapter. fromJson matches names through the prebuilt
 * options, fills each count, skips unknown names and throws when a count is null or never appears;
 * toJson writes all three keys in the same order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnreadNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadNotification>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so any reordering of these names must be
     * mirrored in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification", "follow_request", "message")

    private val notificationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "notification")
    private val followRequestAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "followRequest")
    private val messageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(UnreadNotification)"

    override fun fromJson(reader: JsonReader): UnreadNotification {
        var notification: Int? = null
        var followRequest: Int? = null
        var message: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notification = notificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification", "notification", reader)
                // A null follow_request throws with both names, followRequest for the property and
                // follow_request for the JSON key, so the error points at the key actually sent.
                1 -> followRequest = followRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followRequest", "follow_request", reader)
                2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"notification": 2, "message": 0} the loop ends with followRequest still null, so
        // building the result throws missingProperty for follow_request.
        return UnreadNotification(
            notification = notification ?: throw Util.missingProperty("notification", "notification", reader),
            followRequest = followRequest ?: throw Util.missingProperty("followRequest", "follow_request", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnreadNotification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        notificationAdapter.toJson(writer, value.notification)
        writer.name("follow_request")
        followRequestAdapter.toJson(writer, value.followRequest)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
