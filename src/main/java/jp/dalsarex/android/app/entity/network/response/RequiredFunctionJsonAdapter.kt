/*
 * Reads and writes RequiredFunction as a JSON object whose only field is "display_name", which
 * maps to the Kotlin property name. fromJson reads the object, skips every other key along with
 * its value, and fails if display_name is null or absent. toJson writes the property back under
 * the same key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RequiredFunction]
 */
class RequiredFunctionJsonAdapter(moshi: Moshi) : JsonAdapter<RequiredFunction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  override fun fromJson(reader: JsonReader): RequiredFunction {
    reader.beginObject()
    var displayName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name",
            "display_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The wire key and the property name differ. If either side is renamed, this mapping and the
    // key written in toJson must change together.
    return RequiredFunction(
        name = displayName ?: throw Util.missingProperty("display_name", "display_name",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequiredFunction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequiredFunction").append(')')
    }
}
