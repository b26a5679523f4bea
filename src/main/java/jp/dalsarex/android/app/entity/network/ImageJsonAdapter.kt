/*
 * Moshi adapter for Image that reads url and id, skips unknown names and writes both fields back.
 * Because both fields have defaults, fromJson clears one mask bit for each field it finds. It uses
 * the primary constructor only when both were present and otherwise the cached synthetic defaults
 * constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
    // Starts at 0, not null, so the reflective call can pass it into the primitive int slot.
    var id: Int? = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null id throws instead of defaulting.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4; for example, {"url":"a"} leaves mask 0xfffffffe, so id takes its default
    // of 0.
    return if (mask == 0xfffffffc.toInt()) {
      Image(
          url = url!!,
          id = id!!
      )
    } else {
      val localConstructor: Constructor<Image> = this.constructorRef ?:
          Image::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          url,
          id,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 27 matches the length of the built string.
    return buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
    }
  }
}
