/*
 * Converts CollegesIndexResponse to and from a JSON object with the single key by_initial.
 * fromJson skips every other key and uses a one-bit mask to tell whether by_initial appeared. The
 * mask chooses between the direct constructor and a cached reflective defaults constructor. toJson
 * writes the list back under the same key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import jp.dalsarex.android.app.entity.network.CollegeByInitial
import java.lang.reflect.Constructor

class CollegesIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegesIndexResponse>() {
    /**
     * Index 0 is by_initial, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("by_initial")
  private val byInitialAdapter: JsonAdapter<List<CollegeByInitial>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollegeByInitial::class.java),
      emptySet(), "byInitial")

  @Volatile
  private var constructorRef: Constructor<CollegesIndexResponse>? = null

  override fun fromJson(reader: JsonReader): CollegesIndexResponse {
        reader.beginObject()
        var byInitial: List<CollegeByInitial>? = null
    // Only bit 0 matters, and it is cleared when by_initial is read.
    var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                    // The error names both the property, byInitial, and the JSON key, by_initial.
                    // An explicit null is rejected and does not fall back to the default.
                    byInitial = byInitialAdapter.fromJson(reader) ?:
                            throw unexpectedNull("byInitial", "by_initial", reader)
              mask = mask and 0xfffffffe.toInt()
            }
            -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // With one defaulted parameter, the expected mask is 0xfffffffe. If by_initial never
        // appears the mask stays -1, and the defaults constructor supplies the empty list.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
        CollegesIndexResponse(
                byInitial = byInitial as List<CollegeByInitial>
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CollegesIndexResponse> = this.constructorRef ?:
                    CollegesIndexResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
            // The arguments must match the lookup's parameter order: the list, the mask, then null
            // for the marker.
            localConstructor.newInstance(
                    byInitial,
                    mask,
        null
            )
        }
  }

  override fun toJson(writer: JsonWriter, response: CollegesIndexResponse?) {
        // Null responses are refused, as in the other adapters.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("by_initial")
        byInitialAdapter.toJson(writer, response.byInitial)
        writer.endObject()
  }

  /**
   * The capacity equals the label's length: 21 + 21 + 1 = 43.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CollegesIndexResponse").append(')')
  }
}
