/*
 * Moshi serializer for LearningMaterialsTrendsResponse. It reads total_item, total_page and page
 * through a shared Int adapter and words through a List<String> adapter. Any keys it does not know
 * are skipped. Because words has a default, a mask bit records whether it arrived, and that bit
 * decides between the primary constructor and a cached reflective default-argument constructor.
 * The three integers are required in both paths.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningMaterialsTrendsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LearningMaterialsTrendsResponse>() {
  /**
   * Each position here is the index matched in fromJson's when, so reordering the names requires
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page",
      "words")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_item")

  private val wordsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "words")

  @Volatile
  private var constructorRef: Constructor<LearningMaterialsTrendsResponse>? = null

  /**
   * The capacity of 53 covers the 21-character prefix, the 31-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LearningMaterialsTrendsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LearningMaterialsTrendsResponse {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var words: List<String>? = null
    // Only bit 3 matters here, because words is the only parameter with a default that this
    // adapter handles.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate key is simply overwritten, so the last occurrence wins.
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
          // A present "words": null is rejected rather than falling back to the empty-list
          // default.
          words = wordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("words", "words",
          reader)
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
    // With words present the mask equals 0xfffffff7, so the primary constructor runs without
    // reflection.
    return if (mask0 == 0xfffffff7.toInt()) {
      LearningMaterialsTrendsResponse(
          totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item",
          reader),
          totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page",
          reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          words = words as List<String>
      )} else {
      // For example, {"total_item":3,"total_page":1,"page":1} leaves mask0 at -1, so null is
      // passed for words and the constructor fills in the empty list. The lookup runs on the first
      // such call and is then reused from constructorRef.
      val localConstructor: Constructor<LearningMaterialsTrendsResponse> =
          this.constructorRef ?:
          LearningMaterialsTrendsResponse::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, Int::class.java, List::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
          totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          words,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing a JSON null; callers that need nulls go through
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: LearningMaterialsTrendsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("words")
    wordsAdapter.toJson(writer, value.words)
    writer.endObject()
  }
}
