/*
 * Converts PublicFunctionsRegisterResponse to and from a JSON object that holds nested "token" and
 * "caller" objects. It asks Moshi for one adapter per nested type and passes each value to that
 * adapter to parse, so those adapters decide the inner shape of token and caller. fromJson fills
 * nullable locals while it reads keys in any order, then requires both before it builds the
 * response. toJson writes token first, then caller.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PublicFunctionsRegisterResponse]
 */
class PublicFunctionsRegisterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicFunctionsRegisterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "caller")

  /**
   * Adapters are resolved once, at construction. Moshi must already be able to supply adapters for
   * Token and Caller, or creating this adapter throws.
   */
  private val tokenAdapter: JsonAdapter<Token> = moshi.adapter(Token::class.java, emptySet(),
      "token")

  private val callerAdapter: JsonAdapter<Caller> = moshi.adapter(Caller::class.java, emptySet(),
      "caller")

  override fun fromJson(reader: JsonReader): PublicFunctionsRegisterResponse {
    reader.beginObject()
    var token: Token? = null
    var caller: Caller? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> caller = callerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caller", "caller",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicFunctionsRegisterResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        caller = caller ?: throw Util.missingProperty("caller", "caller", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicFunctionsRegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.name("caller")
    callerAdapter.toJson(writer, value_.caller)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PublicFunctionsRegisterResponse").append(')')
    }
}
