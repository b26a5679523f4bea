/*
 * Converts between AdvertisingIdentifiersRequest and a JSON object holding one string under
 * "advertising_id", which maps to the advertisingIdentifier property. Reading skips unknown keys
 * and requires the id to be present and non-null, throwing otherwise. Writing rejects a null
 * request and always emits the single key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * AdvertisingIdentifiersRequestJsonAdapter.
 */
internal class AdvertisingIdentifiersRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisingIdentifiersRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("advertising_id")
  private val stringAdapter: JsonAdapter<String> = moshi
      .adapter(String::class.java, emptySet(), "advertising_id")

  override fun fromJson(reader: JsonReader): AdvertisingIdentifiersRequest {
    var advertisingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is a different error from
        // the key being absent.
        0 -> advertisingId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("advertising_id", "advertising_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdvertisingIdentifiersRequest(
        advertisingIdentifier = advertisingId ?: throw Util.missingProperty("advertising_id",
            "advertising_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdvertisingIdentifiersRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON name differs from the Kotlin property name, so the wire name is written explicitly.
    writer.name("advertising_id")
    stringAdapter.toJson(writer, value.advertisingIdentifier)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(").append("AdvertisingIdentifiersRequest")
          .append(')') }
}
