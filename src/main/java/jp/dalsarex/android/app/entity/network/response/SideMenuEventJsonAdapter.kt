/*
 * Reads and writes SideMenuEvent as a JSON object of ten snake_case keys, all of them required.
 * fromJson walks the object once and keeps each recognized value in a nullable local that also
 * marks whether the key has been seen yet. It skips unknown keys, and only after endObject does it
 * build the event, which is where any missing key is reported. Three shared adapters from the
 * Moshi instance handle the int, String and Boolean fields. The data class declares no defaults,
 * so no bitmask or reflected constructor is needed. toJson mirrors this, writing every property
 * under its JSON name.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SideMenuEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SideMenuEvent>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is priority and 9 is
     * end_datetime; reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority", "title", "subtitle",
            "link", "title_color_light", "title_color_dark", "hide_pro_user", "hide_fs_user",
            "start_datetime", "end_datetime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "priority")

    /**
     * This one String adapter serves title, subtitle, link, both colors and both datetimes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hideProUser")

    override fun toString(): String = "GeneratedJsonAdapter(SideMenuEvent)"

    override fun fromJson(reader: JsonReader): SideMenuEvent {
        reader.beginObject()
        // Null here means the key has not been read yet; a duplicate key simply overwrites the
        // earlier value.
        var priority: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var link: String? = null
        var titleColorLight: String? = null
        var titleColorDark: String? = null
        var hideProUser: Boolean? = null
        var hideFsUser: Boolean? = null
        var startDatetime: String? = null
        var endDatetime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> priority = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priority", "priority", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                4 -> titleColorLight = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("titleColorLight", "title_color_light", reader)
                5 -> titleColorDark = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("titleColorDark", "title_color_dark", reader)
                6 -> hideProUser = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hideProUser", "hide_pro_user", reader)
                7 -> hideFsUser = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hideFsUser", "hide_fs_user", reader)
                8 -> startDatetime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startDatetime", "start_datetime", reader)
                9 -> endDatetime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endDatetime", "end_datetime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which lets a caller reading an array of events move on to
        // the next element.
        reader.endObject()
        // Any local still null here was absent from the input. For example, an object lacking link
        // throws missingProperty for link even when the other nine keys were valid.
        return SideMenuEvent(
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            titleColorLight = titleColorLight ?: throw Util.missingProperty("titleColorLight",
                    "title_color_light", reader),
            titleColorDark = titleColorDark ?: throw Util.missingProperty("titleColorDark",
                    "title_color_dark", reader),
            hideProUser = hideProUser ?: throw Util.missingProperty("hideProUser",
                    "hide_pro_user", reader),
            hideFsUser = hideFsUser ?: throw Util.missingProperty("hideFsUser", "hide_fs_user",
                    reader),
            startDatetime = startDatetime ?: throw Util.missingProperty("startDatetime",
                    "start_datetime", reader),
            endDatetime = endDatetime ?: throw Util.missingProperty("endDatetime", "end_datetime",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SideMenuEvent?) {
        // A null event is rejected instead of being written as JSON null; callers must wrap the
        // adapter with nullSafe to get that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each name followed by its value.
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("title_color_light")
        stringAdapter.toJson(writer, value_.titleColorLight)
        writer.name("title_color_dark")
        stringAdapter.toJson(writer, value_.titleColorDark)
        writer.name("hide_pro_user")
        booleanAdapter.toJson(writer, value_.hideProUser)
        writer.name("hide_fs_user")
        booleanAdapter.toJson(writer, value_.hideFsUser)
        writer.name("start_datetime")
        stringAdapter.toJson(writer, value_.startDatetime)
        writer.name("end_datetime")
        stringAdapter.toJson(writer, value_.endDatetime)
        writer.endObject()
    }
}
