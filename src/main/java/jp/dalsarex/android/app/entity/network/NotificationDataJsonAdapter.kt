/*
 * Reads and writes the object that holds the notification list, where the JSON key is notification
 * but the property is notifications. Moshi supplies the adapter for List<Notification>, so each
 * element is parsed by whatever adapter Moshi resolves for Notification. Keys other than
 * notification are skipped.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification")

    private val notificationListAdapter: JsonAdapter<List<Notification>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
            emptySet(), "notification")

    override fun toString(): String = "GeneratedJsonAdapter(${"NotificationData"})"

    override fun fromJson(reader: JsonReader): NotificationData {
        var notification: List<Notification>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A list that is present but null throws JsonDataException. An empty array is
                    // accepted and gives an empty list.
                    notification = notificationListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notification", "notification", reader)
                }
            }
        }
        reader.endObject()
        // The key has no default, so an object without it throws JsonDataException once the object
        // has been read.
        return NotificationData(
                notifications = notification ?: throw Util.missingProperty("notification",
                        "notification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        notificationListAdapter.toJson(writer, value.notifications)
        writer.endObject()
    }
}
