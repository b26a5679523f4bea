/*
 * Converts StudyRecord.StudyRecordTimeline to and from a JSON object with a single event_id key.
 * fromJson reads the key if present, then either builds the object directly when the key was found
 * or uses a cached reflective constructor that applies the class's default for eventId when it was
 * not. toJson always writes event_id.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyRecord_StudyRecordTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<StudyRecord.StudyRecordTimeline>() {

    private val options: JsonReader.Options = JsonReader.Options.of("event_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eventId")

    // Cached synthetic constructor that fills in the default value for an absent parameter.
    @Volatile
    private var constructorRef: Constructor<StudyRecord.StudyRecordTimeline>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StudyRecord.StudyRecordTimeline)"

    override fun fromJson(reader: JsonReader): StudyRecord.StudyRecordTimeline {
        reader.beginObject()
        // A cleared bit marks a parameter that was present in the JSON.
        var mask = -1
        // This 0 is a placeholder for an absent event_id. In that case the mask stays -1 and the
        // reflective constructor uses eventId's default instead.
        var eventId: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for event_id fails with an error naming eventId and event_id,
                    // because eventId is a non-null Int. A repeated key keeps the last value.
                    eventId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                            "event_id", reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1.inv() is -2, meaning only bit 0 was cleared, so event_id was read and no default is
        // needed.
        if (mask == 0x1.inv()) {
            return StudyRecord.StudyRecordTimeline(
                    eventId = eventId
            )
        }
        val localConstructor: Constructor<StudyRecord.StudyRecordTimeline> = this.constructorRef
                ?: StudyRecord.StudyRecordTimeline::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A mask of -1 has bit 0 set, which tells the constructor to substitute eventId's default;
        // null fills the marker slot.
        return localConstructor.newInstance(eventId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: StudyRecord.StudyRecordTimeline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        intAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }
}
