/*
 * Converts JSON objects to and from UserOrganization with Moshi, matching "key_name" and "label"
 * by their index in an options table. fromJson accepts null or absent values for both keys and
 * clears one mask bit for each key it sees. It builds the object directly when both keys appeared,
 * and otherwise through a cached reflective default-argument constructor. toJson writes both
 * properties under the same keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserOrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<UserOrganization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key_name", "label")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keyName")

  @Volatile
  private var constructorRef: Constructor<UserOrganization>? = null

  override fun fromJson(reader: JsonReader): UserOrganization {
    var keyName: String? = null
    var label: String? = null
    // Bit 0 is keyName and bit 1 is label; a bit still set asks the constructor for that
    // parameter's default.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          keyName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000001.toInt().inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.toInt().inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. With only "label" present, mask0 is 0xfffffffd and
    // the reflective path supplies keyName's default. That default is null, the same value the
    // direct path would give.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserOrganization(
          keyName = keyName,
          label = label
      )
    } else {
      // Reflective call with default constructor marker
      val localConstructor: Constructor<UserOrganization> = this.constructorRef ?:
          UserOrganization::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later calls skip getDeclaredConstructor.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          keyName,
          label,
          mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UserOrganization?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key_name")
    stringAdapter.toJson(writer, value.keyName)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 is the exact length: 21 for the prefix, 16 for the class name, 1 for ")".
    return buildString(
        capacity = 38) {
      append("GeneratedJsonAdapter(").append("UserOrganization").append(')')
    }
  }
}
