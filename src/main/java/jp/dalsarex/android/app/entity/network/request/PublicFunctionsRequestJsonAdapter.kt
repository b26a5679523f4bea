/*
 * Maps a JSON object with one required string field "consumer_key" to a PublicFunctionsRequest and
 * back, handing the string encoding to an adapter from the supplied Moshi instance.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PublicFunctionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicFunctionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumer_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consumer_key")

  public override fun fromJson(reader: JsonReader): PublicFunctionsRequest {
    var consumerKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A "consumer_key" present with a JSON null value fails at once through unexpectedNull. A
      // key that never appears is only caught after endObject, where missingProperty is thrown
      // instead.
      when (reader.selectName(options)) {
        0 -> consumerKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumer_key",
            "consumer_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicFunctionsRequest(
        consumerKey = consumerKey ?: throw Util.missingProperty("consumer_key", "consumer_key",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PublicFunctionsRequest?): Unit {
    // Null input is rejected here, so callers that need null written out must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumer_key")
    stringAdapter.toJson(writer, value_.consumerKey)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("PublicFunctionsRequest").append(')') }
}
