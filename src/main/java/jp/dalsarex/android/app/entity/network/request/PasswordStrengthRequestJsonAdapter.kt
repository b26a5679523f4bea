/*
 * Converts between a PasswordStrengthRequest and a JSON object holding a single string field
 * "password", using one String adapter from the supplied Moshi instance for both directions. The
 * options table and the adapter are built once per instance and reused on every read and write.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PasswordStrengthRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordStrengthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  public override fun fromJson(reader: JsonReader): PasswordStrengthRequest {
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "password" and -1 for any other key. For an unknown key, both its
      // name and its value are skipped so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordStrengthRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordStrengthRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("PasswordStrengthRequest").append(')') }
}
