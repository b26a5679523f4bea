/*
 * Converts between FsStudyPlanNetwork and a JSON object through Moshi. fromJson reads keys in any
 * order, rejects nulls and missing values for the required properties, and tracks which
 * defaultable ones appeared in a bit mask. That mask goes to the data class's synthetic defaults
 * constructor, found by reflection once and cached. Absent materialUnit and unit become null, and
 * absent seconds and amount become 0L. toJson writes all ten properties in a fixed key order.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsStudyPlanNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FsStudyPlanNetwork>() {
  /**
   * Indices follow this order and must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to",
    "comment", "material_code", "material_unit", "material_stored", "seconds", "amount", "unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "materialUnit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
    emptySet(), "materialStored")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
    "seconds")

  /**
   * Cached after the first parse so the reflective lookup is not repeated for every object.
   */
  @Volatile
  private var constructorRef: Constructor<FsStudyPlanNetwork>? = null

  override fun fromJson(reader: JsonReader): FsStudyPlanNetwork {
    var id: String? = null
    var from: String? = null
    var to: String? = null
    var comment: String? = null
    var materialCode: String? = null
    var materialUnit: String? = null
    var materialStored: Boolean? = null
    var seconds: Long = 0L
    var amount: Long = 0L
    var unit: String? = null
    // Each set bit n tells the defaults constructor to use parameter n's default. Only bits 5, 7,
    // 8 and 9 (materialUnit, seconds, amount, unit) are ever cleared. Example: with material_unit
    // and amount present, the mask is -1 with 32 and 256 cleared, so seconds gets 0L and unit gets
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped, so extra server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          from = stringAdapter.fromJson(reader)
          if (from == null) {
            throw Util.unexpectedNull("from", "from", reader)
          }
        }
        2 -> {
          to = stringAdapter.fromJson(reader)
          if (to == null) {
            throw Util.unexpectedNull("to", "to", reader)
          }
        }
        3 -> {
          comment = stringAdapter.fromJson(reader)
          if (comment == null) {
            throw Util.unexpectedNull("comment", "comment", reader)
          }
        }
        4 -> {
          // material_code is required and has no default: null fails here, and absence fails at
          // construction.
          materialCode = stringAdapter.fromJson(reader)
          if (materialCode == null) {
            throw Util.unexpectedNull("materialCode", "material_code", reader)
          }
        }
        5 -> {
          // JSON null still clears bit 5, which passes the same null the default would give.
          materialUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          materialStored = booleanAdapter.fromJson(reader)
          if (materialStored == null) {
            throw Util.unexpectedNull("materialStored", "material_stored", reader)
          }
        }
        7 -> {
          seconds = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("seconds", "seconds", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          amount = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amount", "amount", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // The argument list mirrors the ten properties, then the int mask and the marker that select
    // Kotlin's defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        FsStudyPlanNetwork::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Missing required keys throw here with both the Kotlin and JSON names. The final null fills
    // the marker slot.
    return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        from ?: throw Util.missingProperty("from", "from", reader),
        to ?: throw Util.missingProperty("to", "to", reader),
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        materialCode ?: throw Util.missingProperty("materialCode", "material_code", reader),
        materialUnit, materialStored ?: throw Util.missingProperty("materialStored",
        "material_stored", reader), seconds, amount, unit, mask0, null)
  }

  /**
   * Nulls are refused outright; wrap with nullSafe() to allow them.
   */
  override fun toJson(writer: JsonWriter, value_: FsStudyPlanNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("to")
    stringAdapter.toJson(writer, value_.to)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("material_code")
    stringAdapter.toJson(writer, value_.materialCode)
    writer.name("material_unit")
    nullableStringAdapter.toJson(writer, value_.materialUnit)
    writer.name("material_stored")
    booleanAdapter.toJson(writer, value_.materialStored)
    writer.name("seconds")
    longAdapter.toJson(writer, value_.seconds)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(FsStudyPlanNetwork)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FsStudyPlanNetwork").append(')') }
}
