/*
 * Converts Chapter to and from JSON with one string adapter shared by all five fields. fromJson
 * collects values in any key order, skipping unknown keys, and builds the object only after the
 * whole object is consumed; toJson writes the five keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<Chapter>() {
  /**
   * The index selectName returns is a position in this list and must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_id", "title", "from", "to", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicId")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Chapter").append(')') }

  override fun fromJson(reader: JsonReader): Chapter {
    var publicId: String? = null
    var title: String? = null
    var from: String? = null
    var to: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with the field and JSON names; a later duplicate key
        // replaces the earlier value.
        0 -> publicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicId",
            "public_id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        3 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input fails here, after endObject, so an object missing title is
    // rejected even if all other keys are valid.
    return Chapter(
        publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to ?: throw Util.missingProperty("to", "to", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Null is refused rather than written, so callers wanting JSON null need a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Chapter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_id")
    stringAdapter.toJson(writer, value.publicId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
