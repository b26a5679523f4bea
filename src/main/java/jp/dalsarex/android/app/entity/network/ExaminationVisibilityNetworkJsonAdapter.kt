/*
 * Converts between a JSON object with one key, examination_visibility, and
 * ExaminationVisibilityNetwork, reading that key through Moshi's String adapter. fromJson records
 * in a bit mask whether the key appeared. If it did, fromJson calls the normal constructor; if
 * not, it calls the Kotlin defaults constructor, found by reflection, so the class's own default
 * applies. toJson always writes the single key.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminationVisibilityNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExaminationVisibilityNetwork>() {

  private val options = JsonReader.Options.of("examination_visibility")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "examination_visibility")

  @Volatile
  private var constructorRef: Constructor<ExaminationVisibilityNetwork>? = null

  override fun fromJson(reader: JsonReader): ExaminationVisibilityNetwork {
    var examinationVisibility: String? = null
    // All bits start set, and reading the key clears bit 0, so -2 means the key was present and -1
    // means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, so a JSON null is passed on as null, and a repeated key
          // overwrites the earlier value.
          examinationVisibility = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return ExaminationVisibilityNetwork(
          examinationVisibility
      )
    } else {
      // The constructor is looked up on first use and cached in constructorRef; passing a mask
      // with bit 0 still set tells it to use the property's default.
      val localConstructor: Constructor<ExaminationVisibilityNetwork> = this.constructorRef ?:
          ExaminationVisibilityNetwork::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          examinationVisibility,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExaminationVisibilityNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("examination_visibility")
    stringAdapter.toJson(writer, value.examinationVisibility)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(").append("ExaminationVisibilityNetwork").append(')') }
}
