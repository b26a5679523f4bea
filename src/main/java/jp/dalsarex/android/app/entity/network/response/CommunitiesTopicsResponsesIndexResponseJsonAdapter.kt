/*
 * Reads and writes the paged topic-responses JSON object through Moshi. fromJson matches keys
 * against options, reads the three counters and the list, records in mask0 whether responses
 * appeared, then builds the result through a cached synthetic constructor that takes that mask.
 * toJson writes the same four keys in a fixed order, and unknown keys are skipped on read.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.CommunityTopicResponse

class CommunitiesTopicsResponsesIndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunitiesTopicsResponsesIndexResponse>() {
  /**
   * The key order fixes the indices selectName returns: 0 total_item, 1 total_page, 2 page, 3
   * responses.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
      "page", "responses")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "total_item")

  private val listOfCommunityTopicResponseAdapter:
      JsonAdapter<List<CommunityTopicResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CommunityTopicResponse::class.java), emptySet(), "responses")

  /**
   * Filled on the first fromJson so later calls skip the reflective lookup; two first calls
   * running at once may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CommunitiesTopicsResponsesIndexResponse>? = null

  override fun fromJson(reader: JsonReader): CommunitiesTopicsResponsesIndexResponse? {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var responses: List<CommunityTopicResponse>? = null
    // A set bit makes the synthetic constructor use the declared default for that parameter, so
    // starting at -1 means every default applies until a field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here with unexpectedNull, while an absent key fails later with
          // missingProperty.
          totalItem = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("total_item", "total_item", reader)
        }
        1 -> {
          totalPage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("total_page", "total_page", reader)
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("page", "page", reader)
        }
        3 -> {
          responses = listOfCommunityTopicResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("responses", "responses", reader)
          // Clears bit 3, the fourth parameter: mask0 goes from -1 to -9, so the constructor keeps
          // the read list instead of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CommunitiesTopicsResponsesIndexResponse> =
        this.constructorRef ?:
        CommunitiesTopicsResponsesIndexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // responses is passed even when null, because its still-set mask bit makes the constructor use
    // the default.
    return localConstructor.newInstance(
        totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
        totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
        page ?: throw Util.missingProperty("page", "page", reader),
        responses,
        mask0,
        /* constructor marker */ null,
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunitiesTopicsResponsesIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("responses")
    listOfCommunityTopicResponseAdapter.toJson(writer, value.responses)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CommunitiesTopicsResponsesIndexResponse").append(')')
    }
}
