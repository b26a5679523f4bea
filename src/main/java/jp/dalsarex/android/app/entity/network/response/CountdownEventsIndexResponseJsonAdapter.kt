/*
 * Converts CountdownEventsIndexResponse to and from JSON with Moshi, passing the list to an
 * EventCountdown list adapter and the id to a nullable Long adapter. fromJson reads the object
 * once, clearing one bit of mask0 for each known key it finds. It then uses the plain constructor
 * when both keys appeared, or otherwise a reflective defaults constructor cached in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.EventCountdown
import java.lang.reflect.Constructor

class CountdownEventsIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountdownEventsIndexResponse>() {

    /**
     * Index order matches the when branches in fromJson: 0 is countdown_events, 1 is
     * featured_countdown_event_id.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("countdown_events",
            "featured_countdown_event_id")

    private val listOfEventCountdownAdapter: JsonAdapter<List<EventCountdown>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventCountdown::class.java),
            emptySet(), "countdownEvents")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "featuredCountdownEventId")

    @Volatile
    private var constructorRef: Constructor<CountdownEventsIndexResponse>? = null

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CountdownEventsIndexResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CountdownEventsIndexResponse {
        var countdownEvents: List<EventCountdown>? = null
        var featuredCountdownEventId: Long? = null
        // -1 has every bit set; each key found clears its bit, so a bit still set means that
        // parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfEventCountdownAdapter.fromJson(reader)
                    if (result == null) {
                        // An explicit JSON null is rejected for this non-null list, even though an
                        // absent key would default to empty.
                        throw Util.unexpectedNull("countdownEvents", "countdown_events", reader)
                    } else {
                        countdownEvents = result
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    featuredCountdownEventId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed
        if (mask0 == -4) {
            // -1 with bits 0 and 1 cleared is -4.
            return CountdownEventsIndexResponse(countdownEvents as List<EventCountdown>,
                    featuredCountdownEventId)
        }
        val constructorRef = this.constructorRef
                ?: CountdownEventsIndexResponse::class.java.getDeclaredConstructor(
                List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With only countdown_events present, mask0 is -2, so bit 1 stays set and the id gets its
        // default null; the last null fills the marker parameter.
        return constructorRef.newInstance(countdownEvents, featuredCountdownEventId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CountdownEventsIndexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countdown_events")
        listOfEventCountdownAdapter.toJson(writer, value_.countdownEvents)
        writer.name("featured_countdown_event_id")
        nullableLongAdapter.toJson(writer, value_.featuredCountdownEventId)
        writer.endObject()
    }
}
