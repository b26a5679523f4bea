/*
 * Reads and writes ExistPassword as a JSON object with three boolean keys. fromJson maps each name
 * through its options index, records in mask0 which keys were present, and rejects JSON null for
 * any of them. When all three keys appear it uses the plain constructor. When any key is missing
 * it passes the mask to the Kotlin defaults constructor, which applies the class default for each
 * missing one. toJson writes all three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExistPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ExistPassword>() {

  private val options = JsonReader.Options.of("password_exists", "email_exists",
      "external_services_exist")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "passwordExists")

  @Volatile
  private var constructorRef: Constructor<ExistPassword>? = null

  override fun fromJson(reader: JsonReader): ExistPassword {
    // Starting at false keeps the later !! from failing, and a value that was never read is
    // ignored by the defaults constructor because its mask bit stays set.
    var passwordExists: Boolean? = false
    var emailExists: Boolean? = false
    var externalServicesExist: Boolean? = false
    // Bits 0, 1 and 2 stand for the three keys in options order, and each read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          passwordExists = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passwordExists", "password_exists", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          emailExists = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("emailExists", "email_exists", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          externalServicesExist = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("externalServicesExist", "external_services_exist",
              reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three bits are cleared. With only password_exists and email_exists present,
    // mask0 is -1 & ~1 & ~2 = -4, so the reflective path runs and externalServicesExist takes its
    // default.
    if (mask0 == -8) {
      return ExistPassword(
          passwordExists!!,
          emailExists!!,
          externalServicesExist!!
      )
    } else {
      val localConstructor: Constructor<ExistPassword> = this.constructorRef ?:
          ExistPassword::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          passwordExists,
          emailExists,
          externalServicesExist,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExistPassword?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("password_exists")
    booleanAdapter.toJson(writer, value.passwordExists)
    writer.name("email_exists")
    booleanAdapter.toJson(writer, value.emailExists)
    writer.name("external_services_exist")
    booleanAdapter.toJson(writer, value.externalServicesExist)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(35) { append("GeneratedJsonAdapter(").append("ExistPassword").append(')') }
}
