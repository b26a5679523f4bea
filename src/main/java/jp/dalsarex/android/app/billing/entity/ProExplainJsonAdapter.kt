/*
 * Converts ProExplain objects to and from JSON with the keys sort, icon_url, name and text.
 * fromJson accepts keys in any order, skips unknown keys and rejects explicit JSON nulls. It notes
 * in a bit mask which keys appeared. When all four appear, the plain constructor builds the
 * object. Otherwise a cached defaults constructor fills the missing fields with ProExplain's
 * defaults. toJson writes all four keys in a fixed order.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ProExplainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProExplain>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("sort", "icon_url", "name", "text")

    private val sortAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "sort")

    /**
     * One String adapter is shared by icon_url, name and text because the three fields have the
     * same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "icon_url")

    @Volatile
    private var constructorRef: Constructor<ProExplain>? = null

    override fun fromJson(reader: JsonReader): ProExplain {
        // The 0 and nulls are placeholders. When a field's mask bit stays set, the defaults
        // constructor ignores the value passed for it.
        var sort: Int? = 0
        // Bits 1, 2, 4 and 8 stand for sort, icon_url, name and text, and a set bit means that
        // field was absent.
        var mask0 = -1
        var icon_url: String? = null
        var name: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sort = sortAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sort",
                                    "sort", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    icon_url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icon_url",
                                    "icon_url", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name",
                                    "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text",
                                    "text", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every field was read and none of the casts
        // can meet null.
        if (mask0 == -16) {
            return ProExplain(
                sort = sort!!,
                icon_url = icon_url as String,
                name = name as String,
                text = text as String
            )
        } else {
            // Example: {"sort":3,"name":"x"} clears bits 1 and 4, giving mask -6, so icon_url and
            // text get their "" defaults. The constructor is looked up once and then reused.
            val localConstructor: Constructor<ProExplain> =
                    this.constructorRef ?: ProExplain::class.java.getDeclaredConstructor(
                            Integer.TYPE, String::class.java, String::class.java,
                            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    sort,
                    icon_url,
                    name,
                    text,
                    mask0,
                    null
            )
        }
    }

    /**
     * Defaulted values are still written, so a round trip turns an omitted key into an explicit
     * one.
     */
    override fun toJson(writer: JsonWriter, value: ProExplain?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.icon_url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
			append("GeneratedJsonAdapter(").append("ProExplain").append(')')
		}
    }
}
