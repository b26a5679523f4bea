/*
 * Converts NotificationContent.ReplyResponse to and from a JSON object with the keys response_id
 * and author_nickname. fromJson accepts the keys in any order and clears one mask bit per key it
 * finds. When both keys appear, it builds the object directly; otherwise it uses a cached
 * reflective defaults constructor. toJson always writes both keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationContent_ReplyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationContent.ReplyResponse>() {
    /**
     * Index 0 maps to bit 0 and responseId, and index 1 maps to bit 1 and authorNickname, in the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_id",
      "author_nickname")

    private val responseIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "responseId")

    private val authorNicknameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "authorNickname")

    @Volatile
    private var constructorRef: Constructor<NotificationContent.ReplyResponse>? = null

    /**
     * 55 is the exact result length: 21 for the prefix, 33 for the qualified class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NotificationContent.ReplyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationContent.ReplyResponse {
      var responseId: Int = 0
      var authorNickname: String? = null
      // Starts with every bit set, and reading both keys leaves 0xfffffffc.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              responseId = responseIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseId",
                  "response_id", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
          1 -> {
              authorNickname = authorNicknameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorNickname",
                  "author_nickname", reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the name and then the value keeps the reader aligned on the next key.
              reader.skipValue()
            }
        }
      }
      reader.endObject()
      // If author_nickname is missing, bit 1 stays set and mask0 is 0xfffffffe, so the reflective
      // path gives authorNickname its class default while responseId keeps the parsed value.
      return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with default values are present


        NotificationContent.ReplyResponse(
            responseId = responseId,
            authorNickname = authorNickname as String
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<NotificationContent.ReplyResponse> =
          this.constructorRef ?: NotificationContent.ReplyResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // Arguments follow the looked-up types: the two properties, then mask0, then null for the
        // marker parameter.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        localConstructor.newInstance(
            responseId,
            authorNickname,
            mask0,
            /* DefaultConstructorMarker */ null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationContent.ReplyResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("response_id")
      // responseId is a primitive Int written through the same adapter that reads it.
      responseIdAdapter.toJson(writer, value_.responseId)
      writer.name("author_nickname")
      authorNicknameAdapter.toJson(writer, value_.authorNickname)
      writer.endObject()
    }
}
