/*
 * Reads and writes the wrapper object around one support announcement, handing the inner object to
 * the SupportAnnouncement adapter that Moshi supplies. fromJson walks the object's names, keeps
 * the announcement value and skips every other name with its value; a null announcement or an
 * object without the key throws. toJson writes the single key back and refuses a null value.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportAnnouncementCommandJsonAdapter(moshi: Moshi) : JsonAdapter<SupportAnnouncementCommand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("announcement")

    /**
     * Looked up once when this adapter is built, so the nested adapter is reused for every call.
     */
    private val announcementAdapter: JsonAdapter<SupportAnnouncement> = moshi.adapter(SupportAnnouncement::class.java, emptySet(), "announcement")

    override fun toString(): String = "GeneratedJsonAdapter(SupportAnnouncementCommand)"

    override fun fromJson(reader: JsonReader): SupportAnnouncementCommand {
        var announcement: SupportAnnouncement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the announcement key appears twice, the later value overwrites the earlier
                // one.
                0 -> announcement = announcementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcement", "announcement", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SupportAnnouncementCommand(
            announcement = announcement ?: throw Util.missingProperty("announcement", "announcement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportAnnouncementCommand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("announcement")
        announcementAdapter.toJson(writer, value.announcement)
        writer.endObject()
    }
}
