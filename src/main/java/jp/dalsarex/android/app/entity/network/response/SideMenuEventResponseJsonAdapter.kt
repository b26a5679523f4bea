/*
 * Parses and writes SideMenuEventResponse, whose only key side_menu_event holds an array. Each
 * element is decoded through the SideMenuEvent adapter that Moshi supplies. fromJson tracks in a
 * one-bit mask whether the key appeared. If it did, fromJson calls the constructor directly.
 * Otherwise it finds the Kotlin defaults constructor by reflection once, caches it in a volatile
 * field and lets it supply the empty-list default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SideMenuEventResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SideMenuEventResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("side_menu_event")

    private val listOfSideMenuEventAdapter: JsonAdapter<List<SideMenuEvent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SideMenuEvent::class.java),
            emptySet(), "sideMenuEvent")

    @Volatile
    private var constructorRef: Constructor<SideMenuEventResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SideMenuEventResponse)"

    override fun fromJson(reader: JsonReader): SideMenuEventResponse {
        var mask0 = -1
        var sideMenuEvent: List<SideMenuEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mask0 = mask0 and 0x01.inv()
                    // An explicit JSON null throws rather than falling back to the empty default,
                    // which applies only to a missing key.
                    sideMenuEvent = listOfSideMenuEventAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sideMenuEvent", "side_menu_event", reader)
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // A mask of -2 means the assignment above ran and its value passed the null check, so
            // the non-null assertion cannot fail.
            return SideMenuEventResponse(
                sideMenuEvent = sideMenuEvent!!
            )
        }
        val constructor = this.constructorRef ?:
            SideMenuEventResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Passing the mask -1 and a null marker makes the constructor substitute emptyList() for
        // sideMenuEvent.
        return constructor.newInstance(sideMenuEvent, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SideMenuEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("side_menu_event")
        listOfSideMenuEventAdapter.toJson(writer, value_.sideMenuEvent)
        writer.endObject()
    }
}
