/*
 * Reads and writes the top-level unread answer, passing the value under data to the
 * UnreadNotificationData adapter, which in turn hands unread on to the count adapter. Names other
 * than data are skipped with their values; a null or absent data throws, so an answer without data
 * fails to parse. toJson writes data alone and rejects a null value.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnreadNotificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadNotificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Obtained from Moshi when this adapter is built and reused on every call.
     */
    private val dataAdapter: JsonAdapter<UnreadNotificationData> = moshi.adapter(UnreadNotificationData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(UnreadNotificationResponse)"

    override fun fromJson(reader: JsonReader): UnreadNotificationResponse {
        var data: UnreadNotificationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnreadNotificationResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnreadNotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
