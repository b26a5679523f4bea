/*
 * Converts Genre to and from a JSON object whose genre_key and genre_name keys are both required
 * non-null strings. fromJson collects the values by options index, skips unknown names and builds
 * Genre only after the object closes. toJson writes both keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenreJsonAdapter(moshi: Moshi) : JsonAdapter<Genre>() {

  private val options = JsonReader.Options.of("genre_key", "genre_name")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "genreKey")

  override fun fromJson(reader: JsonReader): Genre {
    var genreKey: String? = null
    var genreName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once with unexpectedNull, and a key that never appears fails
          // below with missingProperty, so Genre is never built with a null.
          genreKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreKey",
                "genre_key", reader)
        }
        1 -> {
          genreName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreName",
                "genre_name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Genre(
        genreKey = genreKey ?: throw Util.missingProperty("genreKey", "genre_key", reader),
        genreName = genreName ?: throw Util.missingProperty("genreName", "genre_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Genre?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("genre_key")
    stringAdapter.toJson(writer, value.genreKey)
    writer.name("genre_name")
    stringAdapter.toJson(writer, value.genreName)
    writer.endObject()
  }

  /**
   * The capacity of 27 is the exact length of the resulting text.
   */
  override fun toString(): String =
      buildString(27) { append("GeneratedJsonAdapter(").append("Genre").append(')') }
}
