/*
 * Reads and writes HighSchool as JSON through Moshi, reusing one string adapter for all three
 * string fields and one int adapter for both int fields. fromJson tracks in a bitmask which
 * defaulted fields appeared. If all five did, it calls the primary constructor directly; otherwise
 * it passes the mask to the reflectively loaded synthetic defaults constructor, cached in
 * constructorRef. name is required on both paths, and toJson writes the six constructor properties
 * in a fixed order, leaving out highSchoolKey.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HighSchoolJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighSchool>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "name_kana",
      "high_school_number", "location_code", "location", "users_count")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "highSchoolNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "usersCount")

  @Volatile
  private var constructorRef: Constructor<HighSchool>? = null

  override fun fromJson(reader: JsonReader): HighSchool {
    var name: String? = null
    var nameKana: String? = null
    // Missing ints stay 0 rather than null because they fill primitive slots of the reflective
    // call, where null is rejected.
    var highSchoolNumber: Int? = 0
    var locationCode: Int? = 0
    var location: String? = null
    var usersCount: Int? = null
    // Bits 1 to 5 track nameKana through usersCount; bit 0 is never cleared because name has no
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No mask bit is touched here; a missing name is caught only when the object is built.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          nameKana = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameKana",
              "name_kana", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          highSchoolNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "highSchoolNumber", "high_school_number", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          locationCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationCode",
              "location_code", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          location = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is accepted and still clears the bit, giving null just as the default
          // would.
          usersCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 clear and bit 0 set; for example, an object lacking only
    // "location" keeps bit 4 set and goes to the reflective branch.
    return if (mask == 0xffffffc1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HighSchool(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        nameKana = nameKana!!,
        highSchoolNumber = highSchoolNumber!!,
        locationCode = locationCode!!,
        location = location!!,
        usersCount = usersCount
      )
    } else {
      val localConstructor: Constructor<HighSchool> = this.constructorRef ?:
          HighSchool::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          java.lang.Integer.TYPE, java.lang.Integer.TYPE, String::class.java,
          Int::class.javaObjectType, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Fields still null or 0 here are placeholders that the constructor replaces with defaults
      // according to the mask; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          nameKana,
          highSchoolNumber,
          locationCode,
          location,
          usersCount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighSchool?) {
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("name_kana")
    nameAdapter.toJson(writer, value_.nameKana)
    writer.name("high_school_number")
    intAdapter.toJson(writer, value_.highSchoolNumber)
    writer.name("location_code")
    intAdapter.toJson(writer, value_.locationCode)
    writer.name("location")
    nameAdapter.toJson(writer, value_.location)
    writer.name("users_count")
    nullableIntAdapter.toJson(writer, value_.usersCount)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter(").append("HighSchool").append(')')
    }
  }
}
