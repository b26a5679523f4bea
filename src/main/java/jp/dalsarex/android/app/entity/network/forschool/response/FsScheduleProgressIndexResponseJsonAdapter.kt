/*
 * Converts between a JSON object and FsScheduleProgressIndexResponse, handing the list itself to a
 * Moshi adapter for List<FsScheduleProgress>. While reading, each key is matched against the
 * option set, and any key other than "progresses" is skipped. A missing key gives the data class
 * default, an empty list, but an explicit null throws. Writing always emits the "progresses" key.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress

/**
 * FsScheduleProgressIndexResponseJsonAdapter.
 */
internal class FsScheduleProgressIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleProgressIndexResponse>() {
  /**
   * selectName returns index 0 for "progresses", and the when branch below relies on that
   * position.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("progresses")

  private val progressesAdapter: JsonAdapter<List<FsScheduleProgress>> = moshi
      .adapter(Types.newParameterizedType(List::class.java, FsScheduleProgress::class.java),
          emptySet(), "progresses")

  override fun fromJson(reader: JsonReader): FsScheduleProgressIndexResponse {
    var progresses: List<FsScheduleProgress>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of falling back, so {"progresses":null} fails while {}
        // succeeds.
        0 -> progresses = progressesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("progresses", "progresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A default instance is built to reach the constructor's default; for example, input {} yields
    // progresses = [].
    return FsScheduleProgressIndexResponse(
        progresses = (progresses ?: FsScheduleProgressIndexResponse().progresses)
    )
  }

  override fun toJson(writer: JsonWriter, value: FsScheduleProgressIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progresses")
    progressesAdapter.toJson(writer, value.progresses)
    writer.endObject()
  }

  /**
   * The 53 only presizes the builder; the resulting text does not depend on it.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FsScheduleProgressIndexResponse")
      .append(')') }
}
