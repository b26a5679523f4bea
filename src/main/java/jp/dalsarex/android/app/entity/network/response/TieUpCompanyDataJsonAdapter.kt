/*
 * Reads and writes TieUpCompanyData as a JSON object whose four keys are all required. fromJson
 * fills nullable locals as keys arrive, in any order, and skips unknown keys. It builds the object
 * only after endObject. No parameter has a default, so no mask or reflective constructor is
 * needed. toJson emits the same four keys in declaration order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [TieUpCompanyData].
 */
class TieUpCompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TieUpCompanyData>() {

  /**
   * Index positions 0 to 3 here correspond to the when branches in fromJson.
   */
  private val options = JsonReader.Options.of(
      "tie_up_company_id",
      "tie_up_material_name",
      "started_at",
      "ended_at")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "tie_up_company_id")

  /**
   * Shared by tie_up_material_name, started_at and ended_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "tie_up_material_name")

  override fun toString(): String {
    return "GeneratedJsonAdapter(TieUpCompanyData)"
  }

  override fun fromJson(reader: JsonReader): TieUpCompanyData {
    var tieUpCompanyId: Int? = null
    var tieUpMaterialName: String? = null
    var startedAt: String? = null
    var endedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          // An explicit null fails at once with unexpectedNull. A key that never appears fails
          // later with missingProperty.
          if (value == null) {
            throw Util.unexpectedNull("tie_up_company_id", "tie_up_company_id", reader)
          } else {
            tieUpCompanyId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("tie_up_material_name", "tie_up_material_name",
                reader)
          } else {
            tieUpMaterialName = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("started_at", "started_at", reader)
          } else {
            startedAt = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("ended_at", "ended_at", reader)
          } else {
            endedAt = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks below run only after the whole object has been read, so a later
    // duplicate key has already overwritten an earlier value.
    reader.endObject()
    // For example, an object holding only tie_up_company_id and tie_up_material_name throws
    // missingProperty for started_at.
    return TieUpCompanyData(
        tieUpCompanyId = tieUpCompanyId ?: throw Util.missingProperty(
            "tie_up_company_id", "tie_up_company_id", reader),
        tieUpMaterialName = tieUpMaterialName ?: throw Util.missingProperty(
            "tie_up_material_name", "tie_up_material_name", reader),
        startedAt = startedAt ?: throw Util.missingProperty("started_at", "started_at",
            reader),
        endedAt = endedAt ?: throw Util.missingProperty("ended_at", "ended_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TieUpCompanyData?) {
    // Null values are rejected; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tie_up_company_id")
    intAdapter.toJson(writer, value_.tieUpCompanyId)
    writer.name("tie_up_material_name")
    stringAdapter.toJson(writer, value_.tieUpMaterialName)
    writer.name("started_at")
    stringAdapter.toJson(writer, value_.startedAt)
    writer.name("ended_at")
    stringAdapter.toJson(writer, value_.endedAt)
    writer.endObject()
  }
}
