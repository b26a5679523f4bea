/*
 * Maps TieUpCompanyResponse to and from a JSON object with a single tie_up_companies list.
 * fromJson clears bit 0 of mask0 when it reads the key. If the key was read, the plain constructor
 * is used. If not, the cached synthetic constructor receives the unchanged mask, so the list falls
 * back to its empty default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [TieUpCompanyResponse].
 */
class TieUpCompanyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TieUpCompanyResponse>() {

  private val options = JsonReader.Options.of("tie_up_companies")

  private val tieUpCompaniesAdapter: JsonAdapter<List<TieUpCompanyData>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, TieUpCompanyData::class.java),
      emptySet(),
      "tie_up_companies")

  /**
   * Holds the defaults constructor once it is found, so later calls skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TieUpCompanyResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(TieUpCompanyResponse)"
  }

  override fun fromJson(reader: JsonReader): TieUpCompanyResponse {
    var tieUpCompanies: List<TieUpCompanyData>? = null
    // -1 has every bit set, which marks the one defaulted parameter as not yet supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = tieUpCompaniesAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("tie_up_companies", "tie_up_companies", reader)
          } else {
            tieUpCompanies = value
          }
          // Bit 0 stands for tie_up_companies, so -1 becomes 0xfffffffe (-2).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TieUpCompanyResponse(
          tieUpCompanies = tieUpCompanies as List<TieUpCompanyData>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          TieUpCompanyResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The null list and mask -1 make the synthetic constructor use emptyList(). The final null
      // fills the marker slot.
      localConstructor.newInstance(
          tieUpCompanies,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TieUpCompanyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tie_up_companies")
    tieUpCompaniesAdapter.toJson(writer, value_.tieUpCompanies)
    writer.endObject()
  }
}
