/*
 * Converts JSON objects to and from SettingsShowProfileIconResponse using Moshi's streaming reader
 * and writer. fromJson matches the single key user_image_url and skips any other key along with
 * its value. It records in a bitmask whether that key appeared. If it did, the data class
 * constructor is called directly. Otherwise a defaults constructor is found by reflection once,
 * cached in a volatile field and reused, so Kotlin fills in the property's default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SettingsShowProfileIconResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SettingsShowProfileIconResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_image_url")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userImageUrl")

    @Volatile
    private var constructorRef: Constructor<SettingsShowProfileIconResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SettingsShowProfileIconResponse)"

    override fun fromJson(reader: JsonReader): SettingsShowProfileIconResponse {
        // Starts with every bit set, and clearing bit 0 marks the field as seen, so
        // {"user_image_url":null} gives -2 while {} leaves -1.
        var mask0 = -1
        var userImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mask0 = mask0 and 0x01.inv()
                    // A JSON null is accepted here because the property is nullable, so no null
                    // check follows.
                    userImageUrl = stringAdapter.fromJson(reader)
                }

                else -> {
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return SettingsShowProfileIconResponse(userImageUrl)
        } else {
            // When bit 0 is still set, this constructor uses the property's default;
            // DEFAULT_CONSTRUCTOR_MARKER fills the trailing marker parameter.
            val constructor = this.constructorRef ?: SettingsShowProfileIconResponse::class.java
                .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            val model = constructor.newInstance(
                userImageUrl,
                mask0,
                null,
            )
            return model
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SettingsShowProfileIconResponse?,
    ) {
        when (value_) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
            }
        }
        writer.beginObject()
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value_.userImageUrl)
        writer.endObject()
    }
}
