/*
 * Converts JSON objects to and from UserExamination.Subject with Moshi, reading eight snake_case
 * keys by their index in a fixed options table. fromJson fills local variables and rejects
 * explicit nulls for every field except rgb. It also records in a bit mask which parameters with
 * defaults appeared. When all of them appeared it calls the constructor directly; otherwise it
 * calls Kotlin's synthetic default-argument constructor, which it looks up by reflection and
 * caches. toJson writes every property under the same keys in the same order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserExamination_SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<UserExamination.Subject>() {
  /**
   * Each name's position here is the index selectName returns, so reordering this list without
   * reordering the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key_name", "name",
      "allocation_of_marks", "point", "deviation", "short_name", "rgb", "sequence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "allocationOfMarks")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "deviation")

  /**
   * Typed String? because the rgb branch keeps a JSON null instead of throwing unexpectedNull.
   */
  private val rgbAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rgb")

  /**
   * Caches the synthetic constructor; volatile so a lookup made on one thread is seen by others,
   * and concurrent first calls at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserExamination.Subject>? = null

  override fun fromJson(reader: JsonReader): UserExamination.Subject {
    var keyName: String? = null
    var name: String? = null
    var allocationOfMarks: Int = 0
    var point: Int = 0
    var deviation: Double = 0.0
    var shortName: String? = null
    var rgb: String? = null
    var sequence: Int = 0
    // Bit i set means constructor parameter i takes its default. Bits 0 and 1 (keyName, name) are
    // never cleared, because those two are required.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> keyName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("keyName", "key_name", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          allocationOfMarks = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allocationOfMarks", "allocation_of_marks", reader)
          mask0 = mask0 and 0x0000000000000004.toInt().inv()
        }
        3 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point", reader)
          mask0 = mask0 and 0x0000000000000008.toInt().inv()
        }
        4 -> {
          deviation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviation", "deviation", reader)
          mask0 = mask0 and 0x0000000000000010.toInt().inv()
        }
        5 -> {
          shortName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shortName", "short_name", reader)
          mask0 = mask0 and 0x0000000000000020.toInt().inv()
        }
        6 -> {
          rgb = rgbAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000040.toInt().inv()
        }
        7 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
          mask0 = mask0 and 0x0000000000000080.toInt().inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff03 means bits 2 to 7 are all cleared, so every defaulted key appeared. A payload
    // lacking only rgb leaves 0xffffff43 and takes the reflective branch. The shortName cast holds
    // here because its bit is cleared only after a non-null read.
    if (mask0 == 0xffffff03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserExamination.Subject(
          keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          allocationOfMarks = allocationOfMarks,
          point = point,
          deviation = deviation,
          shortName = shortName as String,
          rgb = rgb,
          sequence = sequence
      )
    } else {
      // Reflective call with default constructor marker
      val localConstructor: Constructor<UserExamination.Subject> = this.constructorRef ?:
          UserExamination.Subject::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The two trailing parameters of the looked-up constructor are the mask Int and Kotlin's
        // default-constructor marker.
        this.constructorRef = it
      }
      // mask0 makes the constructor replace absent parameters with their defaults, so the null or
      // zero placeholders passed for them are ignored. keyName and name still throw
      // missingProperty when absent.
      return localConstructor.newInstance(
          keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          allocationOfMarks,
          point,
          deviation,
          shortName,
          rgb,
          sequence,
          mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UserExamination.Subject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key_name")
    stringAdapter.toJson(writer, value.keyName)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("allocation_of_marks")
    intAdapter.toJson(writer, value.allocationOfMarks)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("deviation")
    doubleAdapter.toJson(writer, value.deviation)
    writer.name("short_name")
    stringAdapter.toJson(writer, value.shortName)
    // How a null rgb is written depends on the writer's serializeNulls setting.
    writer.name("rgb")
    rgbAdapter.toJson(writer, value.rgb)
    writer.name("sequence")
    intAdapter.toJson(writer, value.sequence)
    writer.endObject()
  }

  override fun toString(): String {
    // 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name, 1 for ")".
    return buildString(
        capacity = 45) {
      append("GeneratedJsonAdapter(").append("UserExamination.Subject").append(')')
    }
  }
}
