/*
 * Converts MeStudyChallengesReportResponse to and from JSON, reading and writing a single "report"
 * object through the StudyChallenge adapter and skipping any other key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyChallenge

class MeStudyChallengesReportResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeStudyChallengesReportResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("report")

  private val reportAdapter: JsonAdapter<StudyChallenge> =
      moshi.adapter(StudyChallenge::class.java, emptySet(), "report")

  override fun fromJson(reader: JsonReader): MeStudyChallengesReportResponse {
    var report: StudyChallenge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here; a repeated key keeps the last value read.
        0 -> report = reportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("report", "report",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default exists for report, so a missing key fails with a missing-property error instead
    // of constructing the object.
    return MeStudyChallengesReportResponse(
        report = report ?: throw Util.missingProperty("report", "report", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeStudyChallengesReportResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("report")
    reportAdapter.toJson(writer, value_.report)
    writer.endObject()
  }

  /**
   * Capacity 53 equals the exact length of the built string.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MeStudyChallengesReportResponse").append(')')
    }
}
