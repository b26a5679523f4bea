/*
 * Reads and writes the interest-fields JSON object through Moshi. fromJson reads only
 * interest_fields, skips every other key, and records in mask0 whether the list appeared. It then
 * calls a cached synthetic constructor with that mask so that an absent key yields the class
 * default. toJson always writes the one key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.InterestFieldNetwork

class InterestFieldsIndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InterestFieldsIndexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interest_fields")

  private val listOfInterestFieldNetworkAdapter: JsonAdapter<List<InterestFieldNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InterestFieldNetwork::class.java),
      emptySet(), "interestFields")

  /**
   * Reused after the first lookup; concurrent first calls may each perform it.
   */
  @Volatile
  private var constructorRef: Constructor<InterestFieldsIndexResponse>? = null

  override fun fromJson(reader: JsonReader): InterestFieldsIndexResponse? {
    var interestFields: List<InterestFieldNetwork>? = null
    // Bit 0 stands for interestFields; while it stays set, the constructor ignores the passed
    // value and uses emptyList().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null throws, but an absent key is allowed and leaves the
          // default in place.
          interestFields = listOfInterestFieldNetworkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("interestFields", "interest_fields", reader)
          // After a read, mask0 becomes -2: bit 0 is cleared, so the list just read is used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<InterestFieldsIndexResponse> =
        this.constructorRef ?:
        InterestFieldsIndexResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Example: for {} the list is null and mask0 is -1, so the object gets an empty list; for a
    // present list, mask0 is -2 and that list is kept.
    return localConstructor.newInstance(
        interestFields,
        mask0,
        /* constructor marker */ null,
    )
  }

  override fun toJson(writer: JsonWriter, value: InterestFieldsIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interest_fields")
    listOfInterestFieldNetworkAdapter.toJson(writer, value.interestFields)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InterestFieldsIndexResponse").append(')')
    }
}
