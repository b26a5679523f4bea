/*
 * Encodes and decodes MailRegistrationUpdateEmailRequest as a flat JSON object with email and
 * password keys. The two field adapters are resolved once from Moshi in the constructor and reused
 * for every call. fromJson gathers values in locals during a single pass and validates email only
 * after the object has been closed.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MailRegistrationUpdateEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailRegistrationUpdateEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email","password")

  private val emailAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val passwordAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * 56 is 21 for the prefix, 34 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MailRegistrationUpdateEmailRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): MailRegistrationUpdateEmailRequest {
    var email: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate email key overwrites the earlier value; a null value throws at once rather
        // than waiting for the end-of-object check.
        0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = passwordAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MailRegistrationUpdateEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password
        )
  }

  override fun toJson(writer: JsonWriter, value: MailRegistrationUpdateEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("password")
    passwordAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
