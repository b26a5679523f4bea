/*
 * Reads and writes the top-level response object, whose only recognized key is data. The value
 * under data is passed to the NotificationData adapter obtained from Moshi, and all other keys are
 * skipped.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val notificationDataAdapter: JsonAdapter<NotificationData> =
            moshi.adapter(NotificationData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"NotificationResponse"})"

    override fun fromJson(reader: JsonReader): NotificationResponse {
        // Error messages report this value under the property name data_ and the JSON key data.
        var data_: NotificationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // data is required. A JSON null throws here, and a missing key throws from
                    // missingProperty below; both throw JsonDataException.
                    data_ = notificationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return NotificationResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        notificationDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
