/*
 * Converts SettingFeedPrivacyNetwork to and from a JSON object with one member, using a bit mask
 * to record whether that member was present. If it was, fromJson calls the primary constructor. If
 * not, it passes the mask to a cached synthetic constructor so Kotlin applies the parameter's
 * default.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [SettingFeedPrivacyNetwork]. */
@Suppress("unused")
class SettingFeedPrivacyNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SettingFeedPrivacyNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed_visibility")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "feed_visibility"
    )

    @Volatile
    private var constructorRef: Constructor<SettingFeedPrivacyNetwork>? = null

    override fun toString(): String {
        // Capacity 47 is the exact output length: 21 for the prefix, 25 for the class name and 1
        // for the parenthesis.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("SettingFeedPrivacyNetwork").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SettingFeedPrivacyNetwork {
        reader.beginObject()
        var mask: Int = -1
        var feedVisibility: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    feedVisibility = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. This happens even when the JSON value is
                    // null, so an explicit null counts as present.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // All parameters with default values were read
            return SettingFeedPrivacyNetwork(
                feedVisibility
            )
        }

        // Fall back to the synthetic constructor that applies defaults
        val localConstructor: Constructor<SettingFeedPrivacyNetwork> =
            constructorRef ?: SettingFeedPrivacyNetwork::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Bit 0 is still set here, so an empty object {} decodes through the default. The final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            feedVisibility,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, network: SettingFeedPrivacyNetwork?) {
        // This method refuses nulls. Callers that need to write them must wrap this adapter with
        // nullSafe(), as the message says.
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed_visibility")
        stringAdapter.toJson(writer, network.feedVisibility)
        writer.endObject()
    }
}
