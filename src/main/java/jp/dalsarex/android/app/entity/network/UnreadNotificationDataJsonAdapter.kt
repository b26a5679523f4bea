/*
 * Reads and writes the object holding the unread counts, passing the value of its unread key to
 * the UnreadNotification adapter. fromJson skips any other name and value, throws if unread is
 * null or absent, and keeps the last value when the key repeats; toJson writes just that one key
 * and rejects a null value.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnreadNotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadNotificationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unread")

    private val unreadAdapter: JsonAdapter<UnreadNotification> = moshi.adapter(UnreadNotification::class.java, emptySet(), "unread")

    override fun toString(): String = "GeneratedJsonAdapter(UnreadNotificationData)"

    override fun fromJson(reader: JsonReader): UnreadNotificationData {
        var unread: UnreadNotification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unread = unreadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after endObject, so the whole object is consumed before
        // missingProperty throws.
        reader.endObject()
        return UnreadNotificationData(
            unread = unread ?: throw Util.missingProperty("unread", "unread", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnreadNotificationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unread")
        unreadAdapter.toJson(writer, value.unread)
        writer.endObject()
    }
}
