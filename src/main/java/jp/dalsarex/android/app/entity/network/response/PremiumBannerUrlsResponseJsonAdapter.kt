/*
 * Converts between PremiumBannerUrlsResponse and a JSON object with string fields "light" and
 * "dark", using Moshi's streaming reader and writer. Both directions share one String adapter
 * taken from the Moshi instance. fromJson walks the object and collects each field into a nullable
 * local, then requires both fields before it builds the response; toJson writes "light" first,
 * then "dark".
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PremiumBannerUrlsResponse]
 */
class PremiumBannerUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumBannerUrlsResponse>() {
  /**
   * The order of names here sets the indices that selectName returns: "light" is 0 and "dark" is
   * 1, which match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "light")

  override fun fromJson(reader: JsonReader): PremiumBannerUrlsResponse {
    reader.beginObject()
    var light: String? = null
    var dark: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull instead of leaving the field unset. If a key
        // appears twice, the later value overwrites the earlier one.
        0 -> light = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light",
            reader)
        1 -> dark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremiumBannerUrlsResponse(
        light = light ?: throw Util.missingProperty("light", "light", reader),
        dark = dark ?: throw Util.missingProperty("dark", "dark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PremiumBannerUrlsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("light")
    stringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    stringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PremiumBannerUrlsResponse").append(')')
    }
}
