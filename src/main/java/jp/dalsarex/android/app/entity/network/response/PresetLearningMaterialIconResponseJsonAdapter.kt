/*
 * Maps PresetLearningMaterialIconResponse to and from a JSON object whose single key "presets"
 * holds an array of icons. The list adapter is built from the parameterized type List<PresetIcon>,
 * so Moshi hands each array element to the adapter it resolves for PresetIcon. fromJson keeps the
 * last "presets" value it sees and rejects the array when it is null or absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PresetLearningMaterialIconResponse]
 */
class PresetLearningMaterialIconResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresetLearningMaterialIconResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presets")

  /**
   * An empty JSON array gives an empty list and is accepted. Only a null or missing "presets"
   * throws.
   */
  private val listOfPresetIconAdapter: JsonAdapter<List<PresetIcon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PresetIcon::class.java), emptySet(),
      "presets")

  override fun fromJson(reader: JsonReader): PresetLearningMaterialIconResponse {
    reader.beginObject()
    var presets: List<PresetIcon>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> presets = listOfPresetIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presets",
            "presets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PresetLearningMaterialIconResponse(
        presets = presets ?: throw Util.missingProperty("presets", "presets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresetLearningMaterialIconResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presets")
    // The "presets" key is always written, and it holds an empty array when the list is empty.
    listOfPresetIconAdapter.toJson(writer, value_.presets)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PresetLearningMaterialIconResponse").append(')')
    }
}
