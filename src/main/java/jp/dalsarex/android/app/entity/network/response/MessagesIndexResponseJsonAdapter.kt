/*
 * Converts MessagesIndexResponse to and from JSON. fromJson reads four keys by index and skips
 * unknown ones, sharing one Int adapter across the three counters and using a list adapter for
 * messages. The three counters are required, whereas messages has a Kotlin default. A bit mask
 * therefore records whether messages arrived, and this decides between the plain constructor and a
 * cached reflective default-argument constructor. toJson always writes all four keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Message

class MessagesIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesIndexResponse>() {
  /**
   * Option indexes 0 to 3 follow this order and are the branch numbers in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page",
      "messages")

  /**
   * Reused for total_item, total_page and page.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_item")

  private val messagesAdapter: JsonAdapter<List<Message>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  @Volatile
  private var constructorRef: Constructor<MessagesIndexResponse>? = null

  override fun fromJson(reader: JsonReader): MessagesIndexResponse {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var messages: List<Message>? = null
    // Bit 3 matches messages, the fourth constructor parameter; it is cleared when that key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item",
              "total_item", reader)
        }
        1 -> {
          totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page",
              "total_page", reader)
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        3 -> {
          messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
              "messages", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 means messages was present, so every argument is known; the counters still throw
    // if their keys never appeared.
    return if (mask0 == 0xfffffff7.toInt()) {
      MessagesIndexResponse(
          totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
          totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          messages = messages as List<Message>
      )
    } else {
      // The synthetic constructor takes the four values, the mask and a marker; with bit 3 set it
      // replaces the null messages with emptyList(). Example:
      // {"total_item":0,"total_page":1,"page":1} leaves the mask at -1 and takes this path.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessagesIndexResponse> = this.constructorRef ?:
          MessagesIndexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
          totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          messages, mask0, null)
    }
  }

  /**
   * Writes every property, defaults included, so a decoded default list comes back out as
   * "messages":[].
   */
  override fun toJson(writer: JsonWriter, value_: MessagesIndexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value_.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value_.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MessagesIndexResponse").append(')')
    }
}
