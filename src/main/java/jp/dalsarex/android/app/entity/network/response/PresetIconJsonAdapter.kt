/*
 * Reads and writes PresetIcon as a JSON object with keys "name" and "image_url", streaming through
 * Moshi's JsonReader and JsonWriter. One String adapter serves both fields. fromJson gathers the
 * fields into nullable locals and skips unrecognised keys along with their values. It constructs
 * the icon only when both fields were seen.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PresetIcon]
 */
class PresetIconJsonAdapter(moshi: Moshi) : JsonAdapter<PresetIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): PresetIcon {
    reader.beginObject()
    var name: String? = null
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The Kotlin property is imageUrl, but both the null error here and the missing-property
        // error below report the wire name "image_url".
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. An object without "name" therefore
    // fails with missingProperty; it never produces an icon with a null name.
    return PresetIcon(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresetIcon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PresetIcon").append(')')
    }
}
