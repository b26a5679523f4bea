/*
 * Converts LeaveLeaveRequest to and from a JSON object with the keys password and questionnaire,
 * handing each value to a per-field adapter taken from the Moshi instance at construction. Reading
 * walks the object once, matching keys by index against options, and builds the request only after
 * endObject.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaveLeaveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveLeaveRequest>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is password, 1 is questionnaire.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password","questionnaire")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  private val questionnaireAdapter: JsonAdapter<LeaveQuestionnaire> =
      moshi.adapter(LeaveQuestionnaire::class.java, emptySet(), "questionnaire")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LeaveLeaveRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): LeaveLeaveRequest {
    var password: String? = null
    var questionnaire: LeaveQuestionnaire? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader)
        // An explicit JSON null fails here, while an absent key fails later with missingProperty;
        // a repeated key keeps the last value.
        1 -> questionnaire = questionnaireAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionnaire", "questionnaire", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaveLeaveRequest(
        password = password,
        questionnaire = questionnaire ?: throw Util.missingProperty("questionnaire", "questionnaire", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: LeaveLeaveRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("questionnaire")
    questionnaireAdapter.toJson(writer, value.questionnaire)
    writer.endObject()
  }
}
