/*
 * Maps MailRegistrationConfirmUpdateEmailRequest to and from JSON, using the wire name session_id
 * for the sessionId property. Decoding accepts keys in any order and ignores unknown ones. It
 * requires session_id, and leaves password null when that key is absent or null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MailRegistrationConfirmUpdateEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MailRegistrationConfirmUpdateEmailRequest>() {
  /**
   * A key's position in this list is what selectName returns: 0 for session_id, 1 for password, -1
   * for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id","password")

  private val sessionIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "session_id")

  private val passwordAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * 63 equals 21 for the prefix, 41 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("MailRegistrationConfirmUpdateEmailRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): MailRegistrationConfirmUpdateEmailRequest {
    var sessionId: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session_id",
            "session_id", reader)
        // There is no null check here, so a JSON null and a missing key both leave password null.
        1 -> password = passwordAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MailRegistrationConfirmUpdateEmailRequest(
        sessionId = sessionId ?: throw Util.missingProperty("session_id", "session_id", reader),
        password = password
        )
  }

  override fun toJson(writer: JsonWriter, value: MailRegistrationConfirmUpdateEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("session_id")
    sessionIdAdapter.toJson(writer, value.sessionId)
    writer.name("password")
    // A null password is still passed to the adapter after its name; whether the key appears
    // depends on the writer's serializeNulls setting.
    passwordAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
