/*
 * Reads and writes SettingUpdateProfileBiographyRequest as a JSON object whose one key is
 * biography. fromJson stores whatever the String delegate returns, null included, and toJson
 * passes the held value straight back to that delegate.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingUpdateProfileBiographyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingUpdateProfileBiographyRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("biography")

    private val biographyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "biography")

    override fun fromJson(reader: JsonReader): SettingUpdateProfileBiographyRequest {
        var biography: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required fields elsewhere, a null result is kept; an absent key and
                // an explicit null both leave biography null, so the two cannot be told apart
                // afterwards.
                0 -> biography = biographyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingUpdateProfileBiographyRequest(
            biography = biography
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingUpdateProfileBiographyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when biography is null, and how that null appears is left to
        // biographyAdapter and the writer's settings.
        writer.name("biography")
        biographyAdapter.toJson(writer, value.biography)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(58)
                .append("GeneratedJsonAdapter(").append("SettingUpdateProfileBiographyRequest")
                .append(')').toString()
    }
}
