/*
 * Converts a SupportAnnouncement to and from its JSON object, in which message may be left out but
 * start_date and end_date are required. fromJson collects the three strings and records in a bit
 * mask whether message was present; with message present it calls the ordinary constructor,
 * otherwise the constructor that takes a defaults mask, so the class's empty-string default fills
 * message. toJson always writes all three keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportAnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<SupportAnnouncement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "start_date", "end_date")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val startDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")
    private val endDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "endDate")

    /**
     * Reflective constructor cached across calls and threads; a race only means two threads each
     * look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SupportAnnouncement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SupportAnnouncement)"

    override fun fromJson(reader: JsonReader): SupportAnnouncement {
        var message: String? = null
        var startDate: String? = null
        var endDate: String? = null
        // Starts at -1; clearing bit 0 marks message as read, which leaves -2, while -1 means
        // message was absent and its default must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // A null start_date value throws at once, unlike an absent key, which throws only
                // after the whole object is read.
                1 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                2 -> endDate = endDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -2 only after message was read, so message is non-null here and the cast holds;
        // startDate and endDate are still checked for absence.
        if (mask0 == -2) {
            return SupportAnnouncement(
                message = message as String,
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<SupportAnnouncement> = this.constructorRef
            ?: SupportAnnouncement::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Reached only with mask0 at -1, so the constructor applies message's default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            message,
            startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportAnnouncement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("start_date")
        startDateAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        endDateAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }
}
