/*
 * Maps ExaminationsIndexResponse to and from JSON with Moshi, passing its single field to a List
 * adapter built from a parameterized List<ExaminationOrganizer> type. fromJson never fails on a
 * missing organizers key, because the local starts empty, but it rejects an explicit null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer

class ExaminationsIndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExaminationsIndexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("organizers")

  private val listOfExaminationOrganizerAdapter: JsonAdapter<List<ExaminationOrganizer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExaminationOrganizer::class.java),
      emptySet(), "organizers")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ExaminationsIndexResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ExaminationsIndexResponse {
    // Example: {} returns an empty list, while {"organizers":null} throws unexpectedNull.
    var organizers: List<ExaminationOrganizer> = emptyList()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> organizers = listOfExaminationOrganizerAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("organizers", "organizers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their whole values are skipped, so extra fields in the response
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExaminationsIndexResponse(
        organizers = organizers
    )
  }

  /**
   * Writes the organizers key on every call, even when the list is empty; a null value is rejected
   * rather than written.
   */
  override fun toJson(writer: JsonWriter, value: ExaminationsIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizers")
    listOfExaminationOrganizerAdapter.toJson(writer, value.organizers)
    writer.endObject()
  }
}
